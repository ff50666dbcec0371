/*
 * Shows ExitActivity's CallerData entries: each row's icon is loaded by the activity's imageLoader
 * from getLabel, and its text is getNumber at 18sp. The holder is kept in the row view's tag and
 * also in the activity's viewHolder field, which every getView call overwrites.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import out.dailer.caller.name.location.names.R;

class ExitAppAdapter extends ArrayAdapter {
	Context context;
	int layoutResId;
	ArrayList items;
	final ExitActivity outerActivity;


	public ExitAppAdapter(ExitActivity activity, Context context, int i, ArrayList list){
		super(context, i, list);
		items= new ArrayList();
		outerActivity = activity;

		layoutResId = i;
		this.context = context;
		items = list;
	}

	public View getView(int i, View view, ViewGroup viewgroup){

		if(view == null){
			// The context must be an Activity, since it is cast to get the layout inflater.
			view =  ((Activity)context).getLayoutInflater().inflate(layoutResId, viewgroup, false);
			outerActivity.viewHolder = new ExitViewHolder();
			outerActivity.viewHolder.icon = (ImageView)view.findViewById(R.id.exit_page_appicon);
			outerActivity.viewHolder.name = (TextView)view.findViewById(R.id.exit_page_appname);
			view.setTag(outerActivity.viewHolder);
		}else{
			outerActivity.viewHolder = (ExitViewHolder)view.getTag();
		}

		// Scales the icon to 90% about its centre (pivot type 1 is relative to the view itself);
		// repeat count -1 means infinite and mode 2 reverses, so it pulses in 600 ms steps.
		Animation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, 1, 0.5F, 1, 0.5F);
		outerActivity.viewHolder.icon.startAnimation(animation);
		animation.setDuration(600L);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(-1);
		animation.setRepeatMode(2);

		CallerData contact = (CallerData) items.get(i);
		outerActivity.imageLoader.displayImage(contact.getLabel(), outerActivity.viewHolder.icon);
		outerActivity.viewHolder.name.setText(contact.getNumber());
		outerActivity.viewHolder.name.setTextSize(18F);

		return view;
	}

}
