package com.fenratia.thinkorswim.analytics.clickstream;

public final class R {
  private R() {}
}
