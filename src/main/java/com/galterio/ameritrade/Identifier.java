package com.galterio.ameritrade;

// marker interface
public interface Identifier {
}
