/*
 * Opens a dialog for adding a blocked contact when its view is clicked. It inflates the
 * foto_insert layout and stores the dialog's two text fields and three buttons on the owning
 * BlockedNumbersFragment, so that the fragment and the other listeners can reach them. It then
 * wires the add, block and cancel buttons to ContactPickListener, SaveContactListener and
 * ContactDismissListener.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import out.dailer.caller.name.location.names.R;

class AddBlockedContactListener implements View.OnClickListener
{ 
	final BlockedNumbersFragment owner;

	AddBlockedContactListener(BlockedNumbersFragment fragment) 
	{
		owner = fragment;
	}
	
	@Override
	public void onClick(View view) 
	{
		try
		{
			/*****Dialog field ******/
        	final Dialog dialog= new Dialog(owner.getActivity()); 
    		dialog.setContentView(R.layout.foto_insert);
    		dialog.setTitle("Add Blocked Contact");
    		       		
    		// The fields are kept on the fragment because its onActivityResult writes a picked
    		// contact's name and number into them; they are replaced each time a new dialog opens.
    		owner.nameField=(EditText) dialog.findViewById(R.id.contact_name);
    		owner.numberField=(EditText) dialog.findViewById(R.id.phone_number);
    		
    		owner.addContactButton=(Button) dialog.findViewById(R.id.add_contact);
    		owner.addContactButton.setOnClickListener(new ContactPickListener(this));
    		
    		owner.blockButton=(Button) dialog.findViewById(R.id.btn_block);
    		owner.blockButton.setOnClickListener(new SaveContactListener(this,dialog));
    		
    		
    		dialog.show();
    		
    		
    		owner.cancelButton=(Button) dialog.findViewById(R.id.btn_cancel);
    		owner.cancelButton.setOnClickListener(new ContactDismissListener(this,dialog));
   
		}catch(Exception e)
		{
			// Any failure while building the dialog only shows a short toast, and the dialog may
			// never appear.
			Toast.makeText(owner.getActivity(), "exception", Toast.LENGTH_SHORT).show();
		}
	}
 
}
