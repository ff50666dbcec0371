/*
 * Fills the call-log list from the cursor held by CallLogFragment. Each getView moves that cursor
 * to the row's position and copies its first three string columns into three text views. It shows
 * the name's first letter in a round badge and tints the badge by row position.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import out.dailer.caller.name.location.names.R;

class BlockedCallLogAdapter extends BaseAdapter
{

	final CallLogFragment owner;
	Context context;
	
	public BlockedCallLogAdapter(CallLogFragment fragment,Context context)
	{
		owner=fragment;
		this.context=context;
	}

	@Override
	public int getCount() {
		// The row count comes from the owner's cursor, which loadCallLogs sets before it attaches
		// this adapter.
		return owner.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId carry no data; rows are read straight from the cursor in getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		try
		{
			LayoutInflater inflater = (LayoutInflater)context
			    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row view is inflated on every call, so convertView is never reused.
			View view = inflater.inflate(R.layout.foto_calllogs_block_fragment, parent, false);
			convertView=view;
		}catch(Exception e)
		{
			Toast.makeText(owner.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return convertView;
		}
		
		try
		{
			
			
			owner.cursor.moveToPosition(position);
			// circleLayout and iconText are fields shared on the owner, so each call overwrites
			// them with the row being bound; the colour step below tints whatever row they now
			// hold.
			owner.circleLayout=(RelativeLayout) convertView.findViewById(R.id.circlerel);
			owner.iconText=(TextView) convertView.findViewById(R.id.idicon);
			TextView name=(TextView) convertView.findViewById(R.id.textview1);
			TextView call=(TextView) convertView.findViewById(R.id.textview2);
			TextView recievedTime=(TextView) convertView.findViewById(R.id.textview3);
			
			
			name.setText(owner.cursor.getString(0));	
			call.setText(owner.cursor.getString(1));
			recievedTime.setText(owner.cursor.getString(2));
			
			try
			{
				// "alice" gives "A"; a null or empty name throws, and the row then shows "U" and
				// "Unknown".
				owner.iconText.setText(owner.cursor.getString(0).substring(0,1).toUpperCase().trim());
			}catch(Exception e){
				owner.iconText.setText("U");
				name.setText("Unknown");
			}
			
			 
		}catch(Exception e){
			Toast.makeText(owner.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
			return convertView;
		}
		
		try
		{
			// Colours cycle through the owner's palette, so with 8 colours row 13 takes index 5.
			int colorPos = position % owner.colors.length;
			// If the background is not a LayerDrawable with a shape_id layer, the error is
			// swallowed and the row keeps its default colour.
			LayerDrawable background=(LayerDrawable) owner.circleLayout.getBackground();
			GradientDrawable shape=(GradientDrawable) background.findDrawableByLayerId(R.id.shape_id);
			shape.setColor(owner.colors[colorPos]);
		}catch(Exception e){};
		return convertView;
	}
}
