/*
 * Feeds a ListView with rows showing a country name and an ISD code. getCount and getItem read the
 * rows list given to the constructor, but getView reads the fragment's resultRows instead, so the
 * two must be the same list, as when IsdSearchClickListener passes fragment.resultRows.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import out.dailer.caller.name.location.names.R;

public class CountryListAdapter extends BaseAdapter {
   private LayoutInflater inflater;
   private ArrayList rows;
   final IsdCodeFragment fragment;

   public CountryListAdapter(IsdCodeFragment fragment, Context context, ArrayList rows) {
      this.fragment = fragment;
      this.rows = rows;
      this.inflater = LayoutInflater.from(context);
   }

   public int getCount() {
      return this.rows.size();
   }

   public Object getItem(int position) {
      return this.rows.get(position);
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A new row view is inflated and its two TextViews are cached in a ViewHolder stored as the
      // tag; a recycled view reuses that holder.
      if(convertView == null) {
         convertView = this.inflater.inflate(R.layout.foto_country_list, (ViewGroup)null);
         holder = new ViewHolder(this);
         holder.isdView = (TextView)convertView.findViewById(R.id.tv2);
         holder.countryView = (TextView)convertView.findViewById(R.id.tv1);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder)convertView.getTag();
      }

      // A row missing a key makes toString throw on null, and the exception is swallowed; if only
      // "country" is missing, the code is updated but the recycled view keeps its old country
      // text.
      try {
         holder.isdView.setText(((String) ((HashMap)this.fragment.resultRows.get(position)).get("isdcodeval")).toString());
         holder.countryView.setText(((String) ((HashMap)this.fragment.resultRows.get(position)).get("country")).toString());
      } catch (Exception e) {
         ;
      }

      return convertView;
   }
}
