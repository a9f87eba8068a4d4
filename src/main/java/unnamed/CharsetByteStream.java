/*
 * In-memory byte buffer whose toString decodes the written bytes with the owner's charset instead
 * of the platform default.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
	public final CharsetHolder owner;
	public CharsetByteStream(CharsetHolder owner, int size) {
		super(size);
		this.owner = owner;
	}

	@Override 
	public final String toString() {
		// drop a trailing carriage return
		int len=(count>0&&buf[count-1]==13)?count-1:count;
		// Only the decoded copy is trimmed: bytes 'a','b',13 decode to "ab" while count stays 3.
		try {return new String(buf,0,len,owner.charset.name());}
		catch (UnsupportedEncodingException e) {throw new AssertionError(e);}
	}
}
