/*
 * Holds an id together with the version it exists since.
 */
package com.fenvetro.mobtr.api.io;

/*
 * provides information about id
 */

class IdInfo {
    int versionSince;
    int id;

    IdInfo(int id, int version) {
        this.versionSince = version;
        this.id = id;
    }
}
