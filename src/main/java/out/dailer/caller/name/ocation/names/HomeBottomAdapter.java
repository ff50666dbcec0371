/*
 * Binds CallerData items to the rows of the bottom list on the home screen. The holder for each
 * row is written to home.appsAdapter, which is shared with the activity, and it is reused through
 * the view's tag. Each item's label is given to the activity's imageLoader as the image source,
 * and its number becomes the row text.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import out.dailer.caller.name.location.names.R;

class HomeBottomAdapter extends ArrayAdapter
{
	final Foto_HomeActivity home;
	Context context;
	int layoutRes;
	ArrayList items=new ArrayList();
	public HomeBottomAdapter(Foto_HomeActivity home ,Context context, int resource, ArrayList objects) 
	{
		super(context, resource, objects);
		this.home = home;
		this.layoutRes=resource;
		this.context=context;
		this.items=objects;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
	
		if(convertView == null)
		{
			// Inflated with parent but without attaching it, so the row's layout parameters come
			// from the list.
			convertView = ((Activity)context).getLayoutInflater().inflate(layoutRes, parent,false);
			// The holder goes into the activity's field rather than a local variable, so after
			// each call home.appsAdapter holds the holder of the row bound last.
			home.appsAdapter = new BottomViewHolder();
			home.appsAdapter.icon=(ImageView)convertView.findViewById(R.id.bottom_icon);
			home.appsAdapter.name=(TextView)convertView.findViewById(R.id.bottom_name);
		 	convertView.setTag(home.appsAdapter);
		}
		else
		{
			home.appsAdapter = (BottomViewHolder)convertView.getTag();
		}
		
		CallerData item  = (CallerData)items.get(position);
		// getLabel() supplies the image source and getNumber() supplies the caption text.
		home.imageLoader.displayImage(item.getLabel(), home.appsAdapter.icon);
		home.appsAdapter.name.setText(item.getNumber());
		return convertView;
	}
}
