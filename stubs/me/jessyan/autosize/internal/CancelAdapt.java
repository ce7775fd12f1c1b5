// Stand-in for the unavailable AndroidAutoSize library (me.jessyan.autosize), written from this
// app's calls: a marker interface for screens that opt out of density adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
