/*
 * Downloads the text at a URL and turns it into a JSONObject through the static parse method,
 * logging any read or parse error instead of throwing it.
 */
package out.dailer.caller.name.ocation.names.a;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser
{

	// constructor
	public JsonParser() 
	{
		
	}
	
	/**
	 * Reads the text at url; returns null when it is not a JSON object. Failures are only logged.
	 */
	public static JSONObject parse(String url)
	{
		String result = "";
		JSONObject jObject = null;
		
		try
		{
			InputStream is = new URL(url).openStream();
			// Every byte decodes to one ISO-8859-1 character, and the reader buffers 8 characters
			// at a time.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb=new StringBuilder();
			String line=null;
			while((line=reader.readLine()) != null)
			{
				// readLine strips line ends, so "\n" is added back and the text keeps one line per
				// source line.
				sb.append(line + "\n");
			}
			is.close();
			result=sb.toString();
			
		}catch(Exception e)
		{
			Log.e("log_tag" , "Error converting result "+e.toString());
		}
		
		// If the read failed, result still holds its starting value, and this parse decides
		// whether null is returned.
		try
		{
			jObject= new JSONObject(result);
		}catch(JSONException e)
		{
			Log.e("log_tag" , "Error parsing data "+e.toString());
		}
		
		return jObject;
	}
	
}
