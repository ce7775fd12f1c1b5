package com.chad.library;

/**
 * Stand-in for the data-binding mapper of the BaseRecyclerViewAdapterHelper module, which its
 * served AAR lacks: it has no data-binding layouts and names the same BR ids
 * (com/chad/library/BR.java) as the common module's mapper.
 */
public class DataBinderMapperImpl extends org.valdarix.common.DataBinderMapperImpl {
}
