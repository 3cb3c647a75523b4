/*
 * Declares create, edit, delete and get operations for scan queries keyed by int id, each
 * returning Object and able to throw any exception.
 */
package com.fenvetro.tosmobile.api;

/**
 * The Service Interface
 */
public interface ScanQueryRequestProcessor {

    Object doCreate(String name, ScanQueryTO scanQuery) throws Exception;

	Object doEdit(int id, String name, ScanQueryTO scanQuery) throws Exception;

    Object doDelete(int id) throws Exception;

    Object doGet(int id) throws Exception;
}
