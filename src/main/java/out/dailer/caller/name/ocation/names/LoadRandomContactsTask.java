/*
 * Builds a random ordering of ExitActivity's appInfos on a worker thread and hands it over through
 * the activity's handler. Message 0 is sent on completion, which ExitHandler turns into
 * populateGrid; message 99 is sent on any exception, which ExitHandler ignores.
 */
package out.dailer.caller.name.ocation.names;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadRandomContactsTask extends AsyncTask {
	final ExitActivity outerActivity;

	LoadRandomContactsTask(ExitActivity activity) {
		super();
		outerActivity = activity;

	}

	protected Void loadRandomContacts(Void avoid[]){
		try{
			outerActivity.fetchAppList();
			if(outerActivity.appInfos.size() > 0){
				Random random = new Random();
				outerActivity.shuffledCallerData = new ArrayList<CallerData>(outerActivity.appInfos.size());
				outerActivity.usedIndices = new ArrayList<Integer>(outerActivity.appInfos.size());
				int i = 0;
				// picks every index once, in random order
				while(i < outerActivity.appInfos.size()){
					// A repeated draw hits continue without advancing i; with 3 entries, the draws
					// 2, 2, 0, 1 give the order 2, 0, 1.
					int j = random.nextInt(outerActivity.appInfos.size());
					if(outerActivity.usedIndices.contains(j))
						continue;
					outerActivity.usedIndices.add(Integer.valueOf(j));
					CallerData cd = (CallerData) outerActivity.appInfos.get(j);
					outerActivity.shuffledCallerData.add(cd);
					i++;
				}

			}
			// Sent even when appInfos is empty; shuffledCallerData then keeps its earlier value,
			// and ExitHandler checks it for null and size.
			outerActivity.handler.sendMessage(outerActivity.handler.obtainMessage(0));
		}catch(Exception ex){
			outerActivity.handler.sendMessage(outerActivity.handler.obtainMessage(99));
		}
		return null;
	}

	protected void finishLoad(Void void1){
		super.onPostExecute(void1);
	}


	protected Object doInBackground(Object aobj[]){
		return loadRandomContacts(null);
	}

	protected void onPostExecute(Object obj){
		finishLoad((Void)obj);
	}

	protected void onPreExecute(){
		super.onPreExecute();
	}
}
