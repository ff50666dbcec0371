/*
 * Copies every byte from in to out in 1024-byte chunks until the end of the stream, swallowing any
 * error and closing neither stream.
 */
package out.dailer.caller.name.ocation.names.a;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils
{
	public static void copy(InputStream in,OutputStream out) 
	{
		try
		{
			byte[] buffer=new byte[1024];
			int len=0;
		
			while((len=in.read(buffer,0,buffer.length)) != -1)
			{
				// Only len bytes are written, because the last read may fill just part of the
				// buffer.
				out.write(buffer,0,len);		
			}
		}catch(Exception e){}	
	}

}
