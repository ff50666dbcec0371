package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import out.dailer.caller.name.location.names.R;

/**
 * Tab page listing rows from cache.getCallLogs(). BlockedCallLogAdapter reads the cursor, colors,
 * circleLayout and iconText fields of this fragment directly.
 */
public class CallLogFragment extends Fragment 
{

	BlockedCallLogAdapter adapter;	
	public Context context;
	ListView listView;
	CallDatabase cache;
	Integer count;
	TextView iconText,emptyText;
	RelativeLayout circleLayout;
	Cursor cursor;
	
	/**
	 * Row avatar colours, chosen by position modulo 8 in BlockedCallLogAdapter. Row 10 uses index 2.
	 */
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
			// Each onResume() call queries again and attaches a new adapter. Errors leave the old list in
			// place.
			loadCallLogs();
		}catch(Exception e){};
			
	}
      
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	context=getActivity().getApplicationContext();
    	View rootView = inflater.inflate(R.layout.foto_calllog_fragment, container, false);
    	cache=new CallDatabase(getActivity());		
		cache.open(); 
		listView=(ListView) rootView.findViewById(R.id.listView1);
		emptyText=(TextView) rootView.findViewById(R.id.textview);
		return rootView;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		cache.close();
	}
    
   
    void loadCallLogs()
    {
    try
    {
    	// The cursor must be assigned before the adapter is attached, because the adapter's
    	// getCount reads this field.
    	Cursor old=cursor;
    	cursor= cache.getCallLogs();
    	if(old!=null) old.close();
    	adapter=new BlockedCallLogAdapter(this, getActivity());
    	try
    	{
    		// A null cursor throws here. The inner catch skips the visibility change, but
    		// setAdapter still runs.
    		if(cursor.getCount()>0)
			{
				emptyText.setVisibility(View.GONE);
			}
    		else 
    		{
				emptyText.setVisibility(View.VISIBLE);
			}
    	}catch(Exception e){}
    	
	    	listView.setAdapter(adapter);
    	}catch(Exception e){};
    }
}
