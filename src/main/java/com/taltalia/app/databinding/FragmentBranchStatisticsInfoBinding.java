/*
 * Holds typed references to the id-bearing views of the branch statistics layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. The
 * factories without a component argument fetch the default binding component and forward to the
 * deprecated overloads. Those overloads hand R.layout.fragment_branch_statistics_info to the data
 * binding runtime, which builds the concrete subclass and passes the looked-up views into the
 * protected constructor. The screen is split into four card sections and one list, and most text
 * views come in label/value pairs.
 */
package com.taltalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalia.app.R;

import www.linwg.org.lib.LCardView;

/**
 * Abstract, so callers depend on this type while the concrete subclass resolves each view and
 * fills the final fields once at construction.
 */
public abstract class FragmentBranchStatisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LCardView lcBasicInfo;

  @NonNull
  public final LCardView lcDesignerInfo;

  @NonNull
  public final LCardView lcProjectStatistics;

  @NonNull
  public final LCardView lcRegisterPageStatistics;

  /**
   * The only list in this layout. The binding sets neither an adapter nor a layout manager, so the
   * code holding the binding must provide both.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A field ending in Title holds a label, and its partner without the suffix holds the value. The
   * binding writes no text into either, so all content comes from the code that holds it.
   */
  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditTimeTitle;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyStatus;

  @NonNull
  public final TextView tvCompanyStatusTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorTitle;

  @NonNull
  public final TextView tvDesignerInfo;

  @NonNull
  public final TextView tvJoinedTheDesigner;

  @NonNull
  public final TextView tvJoinedTheDesignerTitle;

  @NonNull
  public final TextView tvPersonInCharge;

  @NonNull
  public final TextView tvPersonInChargeTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRegisterPageStatistics;

  @NonNull
  public final TextView tvTimesOfVisitingPoster;

  @NonNull
  public final TextView tvTimesOfVisitingPosterTitle;

  @NonNull
  public final TextView tvTotalNumberOfApplicants;

  @NonNull
  public final TextView tvTotalNumberOfApplicantsTitle;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount is the number of
   * observable fields the binding tracks and is forwarded to the base class unchanged. The view
   * arguments are positional and several share the TextView type, so reordering these parameters
   * without matching the subclass call would compile but bind the wrong views.
   */
  protected FragmentBranchStatisticsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCardView lcBasicInfo, LCardView lcDesignerInfo,
      LCardView lcProjectStatistics, LCardView lcRegisterPageStatistics, RecyclerView rv,
      TextView tvAuditTime, TextView tvAuditTimeTitle, TextView tvBasicInfo,
      TextView tvCompanyName, TextView tvCompanyStatus, TextView tvCompanyStatusTitle,
      TextView tvCreateTime, TextView tvCreateTimeTitle, TextView tvCreator,
      TextView tvCreatorTitle, TextView tvDesignerInfo, TextView tvJoinedTheDesigner,
      TextView tvJoinedTheDesignerTitle, TextView tvPersonInCharge,
      TextView tvPersonInChargeTitle, TextView tvProject, TextView tvRegisterPageStatistics,
      TextView tvTimesOfVisitingPoster, TextView tvTimesOfVisitingPosterTitle,
      TextView tvTotalNumberOfApplicants, TextView tvTotalNumberOfApplicantsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcBasicInfo = lcBasicInfo;
    this.lcDesignerInfo = lcDesignerInfo;
    this.lcProjectStatistics = lcProjectStatistics;
    this.lcRegisterPageStatistics = lcRegisterPageStatistics;
    this.rv = rv;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditTimeTitle = tvAuditTimeTitle;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyStatus = tvCompanyStatus;
    this.tvCompanyStatusTitle = tvCompanyStatusTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvCreator = tvCreator;
    this.tvCreatorTitle = tvCreatorTitle;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvJoinedTheDesigner = tvJoinedTheDesigner;
    this.tvJoinedTheDesignerTitle = tvJoinedTheDesignerTitle;
    this.tvPersonInCharge = tvPersonInCharge;
    this.tvPersonInChargeTitle = tvPersonInChargeTitle;
    this.tvProject = tvProject;
    this.tvRegisterPageStatistics = tvRegisterPageStatistics;
    this.tvTimesOfVisitingPoster = tvTimesOfVisitingPoster;
    this.tvTimesOfVisitingPosterTitle = tvTimesOfVisitingPosterTitle;
    this.tvTotalNumberOfApplicants = tvTotalNumberOfApplicants;
    this.tvTotalNumberOfApplicantsTitle = tvTotalNumberOfApplicantsTitle;
  }

  /**
   * Usual entry point from a fragment's onCreateView. Passing the container as root with
   * attachToRoot false lets the root view get layout params from that parent, while the fragment
   * attaches the view itself later.
   */
  @NonNull
  public static FragmentBranchStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBranchStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root immediately. With false, root only
    // supplies layout params. The runtime picks the binding implementation from the layout id
    // passed here.
    return ViewDataBinding.<FragmentBranchStatisticsInfoBinding>inflateInternal(inflater, R.layout.fragment_branch_statistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view's layout params are not resolved against any container
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBranchStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<FragmentBranchStatisticsInfoBinding>inflateInternal(inflater, R.layout.fragment_branch_statistics_info, null, false, component);
  }

  /**
   * Builds a binding over a view tree that was inflated from this same layout, for example one
   * inflated without a binding.
   */
  public static FragmentBranchStatisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated in favor of {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBranchStatisticsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime choosing the implementation by the layout id, so the view
    // must come from this layout.
    return (FragmentBranchStatisticsInfoBinding)bind(component, view, R.layout.fragment_branch_statistics_info);
  }
}
