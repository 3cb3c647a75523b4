package com.fenvetro.me;

/**
 * Raw-typed set contract in this package: a {@link Collection} without duplicate elements.
 */
public interface Set extends Collection {
}
