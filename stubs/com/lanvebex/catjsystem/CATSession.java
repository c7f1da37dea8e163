// Stand-in for the host CAD system's CATSession, which is not rebuilt here.
package com.lanvebex.catjsystem;

/**
 * The session of the host, handed in by the caller.
 */
public class CATSession {
}
