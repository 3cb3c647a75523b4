/*
 * Abstract base for one pending image load: it keeps the Picasso instance, the Request and a
 * weakly held target with its load settings, and subclasses report the outcome through b, with the
 * bitmap and where it came from, or through c, with the exception.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a {
  public final Picasso a;
  public final Request b;
  public final WeakReference<Object> c;
  public final boolean d;
  public final int e;
  public final int f;
  public final int g;
  public final Drawable h;
  public final String i;
  public final Object j;

  public boolean k_2;
  public boolean l;

  public a(Picasso picasso, Object target, Request request, int memoryPolicy, int networkPolicy,
         int errorResId, Drawable errorDrawable, String key, Object tag,
         boolean skipMemoryCache) {
    this.a = picasso;
    this.b = request;
    // A null target leaves c null. Any other target is wrapped so that it is registered on
    // picasso.referenceQueue when it is collected.
    this.c = target == null ? null
        : new a_2(this, target, picasso.referenceQueue);
    this.e = memoryPolicy;
    this.f = networkPolicy;
    this.d = skipMemoryCache;
    this.g = errorResId;
    this.h = errorDrawable;
    this.i = key;
    // With no tag given, the action itself serves as its tag, so j() never returns null.
    this.j = (tag != null ? tag : this);
  }

  /**
   * Sets the flag that l() returns; nothing in this class clears it again.
   */
  public void a() {
    l = true;
  }

  public Request i() {
    return b;
  }

  /**
   * Returns null both when no target was given and when the target has been garbage-collected.
   */
  public Object k() {
    return c == null ? null : c.get();
  }

  public String d() {
    return i;
  }

  public boolean l() {
    return l;
  }

  public boolean m() {
    return k_2;
  }

  public int e() {
    return e;
  }

  public int f() {
    return f;
  }

  public Picasso g() {
    return a;
  }

  public Picasso.Priority h() {
    return b.priority;
  }

  public Object j() {
    return j;
  }

  public abstract void b(Bitmap result, Picasso.LoadedFrom from);

  public abstract void c(Exception e);

  /**
   * The weak reference keeps a back-pointer to its action, so when the target is collected and
   * this reference shows up on the queue, the owning action can be read from field a.
   */
  public static class a_2 extends WeakReference<Object> {
    public final a a;

    public a_2(a action, Object referent, ReferenceQueue<Object> q) {
      super(referent, q);
      this.a = action;
    }
  }
}
