// Stand-in for AndroidAutoSize (me.jessyan:autosize; not served here): only the members this app calls.
package me.jessyan.autosize.internal;

/** Marks an activity or fragment whose screen density is left as the system sets it. */
public interface CancelAdapt {
}
