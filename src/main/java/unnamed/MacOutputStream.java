/*
 * OutputStream that feeds every written byte into a Mac instead of storing it, updating the
 * running authentication code.
 */
package unnamed;

import java.io.OutputStream;

import javax.crypto.Mac;

public class MacOutputStream extends OutputStream {
  public Mac mac;

  @Override // java.io.OutputStream
  public void write(byte[] bytes)
  {
	mac.update(bytes);
  }

  @Override // java.io.OutputStream
  public void write(byte[] bytes, int offset, int length) {
	mac.update(bytes, offset, length);
  }

  @Override // java.io.OutputStream
  public void write(int value)
  {
	// Only the low 8 bits of the int are used, as OutputStream.write(int) requires.
	mac.update((byte) value);
  }

  public MacOutputStream(Mac mac) {
	this.mac = mac;
  }
}
