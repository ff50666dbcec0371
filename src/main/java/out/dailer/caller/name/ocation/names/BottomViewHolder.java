/*
 * Holds the icon and name views of one bottom-list row so that HomeBottomAdapter can reuse them
 * through the row's tag.
 */
package out.dailer.caller.name.ocation.names;

import android.widget.ImageView;
import android.widget.TextView;

class BottomViewHolder
{
ImageView icon;
TextView name;
BottomViewHolder(){}
}
