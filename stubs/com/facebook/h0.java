// Stand-in for the Facebook SDK (shrunk name), which is not rebuilt here: its exception.
package com.facebook;

public class h0 extends RuntimeException {
}
