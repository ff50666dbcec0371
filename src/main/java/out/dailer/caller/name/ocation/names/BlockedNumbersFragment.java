/*
 * Shows the blocked numbers stored in CallDatabase and hosts the dialog for adding one.
 * onCreateView opens the database, binds the list and empty-state views, and loads the list;
 * onResume loads it again; onDestroyView closes the database. loadBlockedContacts swaps in a fresh
 * cursor and a new BlockedNumberAdapter built on this fragment. The dialog's fields are set by
 * AddBlockedContactListener, and onActivityResult fills them from a picked contact.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi") public class BlockedNumbersFragment extends Fragment 
{
	
	public Context context;
	/**
	 * onActivityResult handles a result only when its request code equals this value; as an int
	 * field it starts at 0.
	 */
	protected int pickRequestCode;	
	BlockedNumberAdapter adapter;
	
	/**
	 * These are null until AddBlockedContactListener first opens the dialog.
	 */
	EditText nameField,numberField;
	Button cancelButton,addContactButton,blockButton;
	
	/**
	 * This cursor belongs to this fragment, and each reload closes the previous one.
	 */
	Cursor cursor;
	
	ListView blockedList;
	ImageView addImage;	
	RelativeLayout headerLayout;
	TextView titleText,secondaryText,emptyText;

	CallDatabase cache;	
	Integer tally;
	int[] colors={	Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"),
			Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"),
			Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"),
			Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A")};
	
	@Override
	public void onResume() {
		super.onResume();
		try
		{
			loadBlockedContacts();
		}catch(Exception e){};
	}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	context=getActivity().getApplicationContext();
    	View rootView = inflater.inflate(R.layout.foto_numbers_block_fragment, container, false);
    	// The database must stay open from here until onDestroyView, because every reload in
    	// onResume queries it.
    	cache=new CallDatabase(getActivity());		
		cache.open(); 
    	blockedList=(ListView) rootView.findViewById(R.id.number_block_listView);
    	emptyText=(TextView) rootView.findViewById(R.id.text);
		// Runs only after blockedList and emptyText are bound, because loadBlockedContacts uses
		// both. It runs again on each onResume() call.
		loadBlockedContacts();	

		addImage=(ImageView) rootView.findViewById(R.id.add_block_contact);
		addImage.setOnClickListener(new AddBlockedContactListener(this));
    	
    	return rootView;
    }
    
    void loadBlockedContacts()
    {
    try
    {
    	// The new cursor is fetched before the old one is closed. If the query throws, the old
    	// cursor stays open and the list keeps its old adapter.
    	Cursor old=cursor;
    	cursor= cache.getBlockedNumbers();
    	if(old!=null) old.close();
    	adapter=new BlockedNumberAdapter(this, getActivity());
    	try
    	{
			// The empty-state text shows only when there are no rows.
			if(cursor.getCount()>0)
			{
				emptyText.setVisibility(View.GONE);
			}
    		else 
    		{
				emptyText.setVisibility(View.VISIBLE);
			}
    	}catch(Exception e){};
	    	// The adapter is attached outside the inner try, so a failed visibility update still
	    	// lets the list load.
	    	blockedList.setAdapter(adapter);
    	}catch(Exception e){};
	    
    	
    }
    
    
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		cache.close();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			try
			{
				// Results with other request codes, and cancelled picks, are ignored.
				if (requestCode == pickRequestCode
						&& resultCode == Activity.RESULT_OK) 
				{
					ContentResolver cr = getActivity().getContentResolver();
					Cursor cursor = cr.query(data.getData(), null, null, null, null);
					if (cursor.getCount() > 0) 
					{
						// If the picked URI returns several rows, each one overwrites the fields,
						// so the last row wins.
						while (cursor.moveToNext()) 
						{
							String name = cursor.getString(cursor
									.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							String phone = cursor.getString(cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	
							nameField.setText(name);
							numberField.setText(phone);
						
						}
					}
					cursor.close();
					}
				} catch (Exception e) {
				}
			}
  
}
