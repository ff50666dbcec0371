/*
 * Builds one list row for each row of BlockedNumbersFragment's cursor. Each list row shows a name,
 * a number, a coloured initial badge and a delete button. The count, the row data and the badge
 * colours all come from fields of the owning fragment. Each row's delete button gets a
 * DeleteClickListener that carries the row's position.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import out.dailer.caller.name.location.names.R;

class BlockedNumberAdapter extends BaseAdapter {

	/** Adapter supplying the rows of blocked contacts for BlockedNumbersFragment. */
	final BlockedNumbersFragment owner;

	Context context;

	public BlockedNumberAdapter(BlockedNumbersFragment owner, Context context) {
		
		this.owner = owner;
		this.context = context;
		
	}

	@Override
	public int getCount() {
		// The count follows owner.cursor, so the cursor must be set before the list asks for rows.
		return owner.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call, and convertView is not reused.
			convertView = inflater.inflate(R.layout.foto_callblock_listview, parent, false);
			TextView nameField = (TextView) convertView.findViewById(R.id.textview2);
            TextView phoneNumberField = (TextView) convertView.findViewById(R.id.textview3);

            // These fragment fields are overwritten for every row that is built, so afterwards
            // they hold the views of the last row built.
            owner.headerLayout = (RelativeLayout) convertView.findViewById(R.id.circlerel);
            owner.titleText = (TextView) convertView.findViewById(R.id.idicon);
            // The cursor must be moved first, because column 1 is then read as the name and column
            // 2 as the number.
            owner.cursor.moveToPosition(position);
            try {
				GradientDrawable bgShape = (GradientDrawable) ((LayerDrawable) owner.headerLayout.getBackground())
                        .findDrawableByLayerId(R.id.shape_id);
                // Colours cycle by position. For example, with five colours, position 7 uses
                // colors[2].
                bgShape.setColor(owner.colors[position % owner.colors.length]);
            } catch (Exception e) {

            }
			nameField.setText(owner.cursor.getString(1));
			phoneNumberField.setText(owner.cursor.getString(2));
            try {
                // An empty or null name throws here. The badge then falls back to "U" and the name
                // to "Unknown".
                owner.titleText.setText(owner.cursor.getString(1).substring(0,1).toUpperCase().trim());
            } catch (Exception e) {

                owner.titleText.setText("U");
                nameField.setText("Unknown");
            }
		} catch (Exception e) {
			Toast.makeText(owner.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
		}
		Button deleteButton = (Button) convertView.findViewById(R.id.deletebutton1);
		deleteButton.setOnClickListener(new DeleteClickListener(this, position));

		return convertView;
	}

}
