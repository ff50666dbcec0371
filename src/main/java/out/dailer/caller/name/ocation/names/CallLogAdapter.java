/*
 * Builds the rows of the recent-call list. Each row's views are looked up once and cached in a
 * CallLogViewHolder kept as the view's tag. Row values come from the static
 * Foto_Recent_CallActivity.callLogs list of maps, keyed "calltype", "icon", "phno", "duration",
 * "date", "operator" and "state". CallLogLoadTask passes that same list in as items, so the row
 * count and the row data come from one list.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import out.dailer.caller.name.location.names.R;

public class CallLogAdapter extends BaseAdapter 
{
final Foto_Recent_CallActivity activity;
private ArrayList items;
private LayoutInflater inflater;
public CallLogAdapter(Foto_Recent_CallActivity activity ,Context context,ArrayList list)
{
	super();
	this.activity=activity;
	this.items=list;
	inflater=LayoutInflater.from(context);
}
public int getCount() {
	return items.size();
}
public Object getItem(int position) {
	
	return items.get(position);
}
/**
 * The position doubles as the id, so ids are 0 to getCount()-1 and follow the list order.
 */
public long getItemId(int position) {
	return position;
}
public View getView(final int position, View convertView, ViewGroup parent) {
	CallLogViewHolder holder;
			// A recycled row keeps the holder stored in its tag, so findViewById runs only when a
			// row is first inflated.
			if(convertView == null)
			{
	           convertView=inflater.inflate(R.layout.foto_calllog_list_item, null);
	           
	           holder=new CallLogViewHolder(this);
	           holder.callTypeIcon=(ImageView)convertView.findViewById(R.id.calltype);
	           holder.icon = (ImageView) convertView.findViewById(R.id.icon);
	           holder.phoneNumber=(TextView)convertView.findViewById(R.id.tv1);
	           holder.duration=(TextView)convertView.findViewById(R.id.tv2);
	           holder.date=(TextView)convertView.findViewById(R.id.tv3);
	           holder.operator=(TextView)convertView.findViewById(R.id.tv4);
	           holder.state=(TextView)convertView.findViewById(R.id.tv5);
	           convertView.setTag(holder);
			}   
			else
			{
				holder = (CallLogViewHolder)convertView.getTag();
			}
	try
	{
	// "calltype" and "icon" hold drawable resource ids as Integer; a missing key or a non-Integer
	// value throws, and the catch leaves both images as they were.
	int calltype=(Integer)((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("calltype");
	int image=(Integer)((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("icon");
	
	holder.callTypeIcon.setImageDrawable(activity.getResources().getDrawable(calltype));
	holder.icon.setImageDrawable(activity.getResources().getDrawable(image));
	}catch(Exception e){}
	try
	{
		// Each value is turned into text with toString(). A missing key throws, and the remaining
		// setText calls in this block are then skipped.
		holder.phoneNumber.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("phno").toString());  
		holder.duration.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("duration").toString());
		holder.date.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("date").toString());
		holder.operator.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("operator").toString());
		holder.state.setText(((HashMap)Foto_Recent_CallActivity.callLogs.get(position)).get("state").toString());
	}catch(Exception e){}
	
	return convertView;
}
}
