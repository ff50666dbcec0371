/*
 * Picks a directory for cached files and maps keys to files inside it. It uses a named folder on
 * external storage when that storage is mounted, and otherwise the app's internal cache directory.
 * It creates the folder if needed and can delete its contents.
 */
package out.dailer.caller.name.ocation.names.a;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileCache {
    
    private File cacheDir;
    
    public FileCache(Context context){
        //Find the dir to save cached files
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir=new File(Environment.getExternalStorageDirectory(),"JsonParseTutorialCache");
        else
            cacheDir=context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }
     
    public File fileFor(String url){
        //Files are identified by the hashcode of their key
        String filename=String.valueOf(url.hashCode());
        File f = new File(cacheDir, filename);
        return f;
         
    }
    
    public void clear()
    {
        File[] files=cacheDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and clear then does
        // nothing.
        if(files==null)
            return;
        // Only top-level entries are deleted; a subdirectory that still holds files is left in
        // place.
        for(File f:files)
            f.delete();
    }

}
