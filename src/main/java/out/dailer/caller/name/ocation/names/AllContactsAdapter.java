/*
 * Supplies ListView rows for Foto_All_ContactsActivity, one HashMap per contact whose "icon",
 * "name", "state", "no" and "operator" entries fill the foto_calllog_list_item layout.
 * LoadContactsTask passes the static contacts list itself as items, so the row count and the row
 * data come from one list. Child views are found once per inflated row and kept in an
 * AllContactsViewHolder set as the view's tag.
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

/**
 * Reads rows from the static contacts, not from the items passed in; both must hold the same
 * entries or counts and rows disagree.
 */
public class AllContactsAdapter extends BaseAdapter {
	final Foto_All_ContactsActivity outerActivity;

	/**
	 * The activity supplies the resources for the icon drawables; the second context only builds
	 * the inflater.
	 */
	public AllContactsAdapter(Foto_All_ContactsActivity context,
			Context imageviewcontext, ArrayList list) {
		outerActivity = context;
		items = list;
		inflater = LayoutInflater.from(imageviewcontext);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(int i, View view, ViewGroup viewgroup) {
		AllContactsViewHolder holder = null;
		// Only a newly inflated row looks up its child views; a recycled row gets them back from
		// its tag.
		if (view == null)
			try {
				view = inflater
						.inflate(R.layout.foto_calllog_list_item, null);
				holder = new AllContactsViewHolder(this);
				holder.icon = (ImageView) view.findViewById(R.id.calltype);
				holder.iconView = (ImageView) view.findViewById(R.id.icon);
				holder.numberView = (TextView) view.findViewById(R.id.tv1);
				holder.stateView = (TextView) view.findViewById(R.id.tv2);
				holder.nameView = (TextView) view.findViewById(R.id.tv3);
				holder.noView = (TextView) view.findViewById(R.id.tv4);
				holder.operatorView = (TextView) view.findViewById(R.id.tv5);
				view.setTag(holder);
			} catch (Exception e) {
			}
		else
			holder = (AllContactsViewHolder) view.getTag();
		// A missing key throws on toString and the catch ends the update, so the views not yet set
		// keep what a recycled row last showed.
		try {
			// The "icon" value must be an Integer drawable resource id.
			holder.iconView.setImageDrawable(outerActivity.getResources().getDrawable(
					((Integer) ((HashMap) Foto_All_ContactsActivity.contacts.get(i)).get("icon"))
							.intValue()));
			holder.numberView.setText(((HashMap) Foto_All_ContactsActivity.contacts.get(i))
					.get("name").toString());
			// Hides the state text and call type icon.
			holder.stateView.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.nameView.setText(((HashMap) Foto_All_ContactsActivity.contacts.get(i))
					.get("state").toString());
			holder.noView.setText(((HashMap) Foto_All_ContactsActivity.contacts.get(i)).get(
					"no").toString());
			holder.operatorView.setText(((HashMap) Foto_All_ContactsActivity.contacts.get(i))
					.get("operator").toString());
		} catch (Exception exception) {
		}
		return view;
	}

	private LayoutInflater inflater;
	private ArrayList items;
}
