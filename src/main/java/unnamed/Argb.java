/*
 * Splits a packed 32-bit ARGB int into four 8-bit channels; equals and hashCode use only the
 * packed value, never the mutable tag.
 */
package unnamed;

public class Argb
{
  public final int alpha;
  public final int red;
  public final int green;
  public final int blue;
  public final int argb;
  public int tag;

  public Argb(int argb)
  {
	this.argb = argb;
	this.alpha = (argb >> 24) & 0xFF;
	this.red = (argb >> 16) & 0xFF;
	this.green = (argb >> 8) & 0xFF;
	this.blue = argb & 0xFF;
  }

  @Override
  public boolean equals(Object obj)
  {
	return (obj instanceof Argb) && ((Argb)obj).argb == this.argb;
  }

  @Override
  public int hashCode()
  {
	return this.argb;
  }
}
