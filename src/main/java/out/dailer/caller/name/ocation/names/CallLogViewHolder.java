/*
 * Caches the seven views of one call-log row; CallLogAdapter fills it once per inflated row and
 * stores it as the row's tag.
 */
package out.dailer.caller.name.ocation.names;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder
{
final CallLogAdapter adapter;
ImageView callTypeIcon,icon;
TextView phoneNumber,duration,date,operator,state;
CallLogViewHolder(CallLogAdapter adapter)
{
	this.adapter=adapter;
}
}
