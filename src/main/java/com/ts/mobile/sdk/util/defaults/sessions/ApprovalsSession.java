/*
 * Drives an approval management session entirely through alert dialogs. startSession records the
 * root view and the session services, then opens a list built from the approvals last passed to
 * setSessionApprovalsList. That list must be set by then. Picking an item opens its details, where
 * a pending approval can be approved or declined through the services. Each completion, success or
 * failure, returns to the list. The list's OK button finishes the session, and Refresh asks the
 * services for a refresh before showing the list again.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.ApprovalManagementSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.ManagedMobileApproval;
import com.ts.mobile.sdk.MobileApproval;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.RootViewDetectionHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ApprovalsSession implements UIApprovalsSession
{
	/**
	 * Kept sorted newest first by setSessionApprovalsList, and indexed directly by the item
	 * positions of the list dialog.
	 */
	public List<ManagedMobileApproval> approvals;
	public ApprovalManagementSessionServices sessionServices;
	public ViewGroup rootView;
	public static final String CLASS_NAME = ApprovalsSession.class.getName();

	public static String getClassName()
	{
		return CLASS_NAME;
	}

	public static void invokeShowApprovals(ApprovalsSession session)
	{
		session.showApprovals();
	}

	public static ViewGroup getRootView(ApprovalsSession session)
	{
		return session.rootView;
	}

	public static void invokeRefreshApprovals(ApprovalsSession session)
	{
		session.refreshApprovals();
	}

	public static ApprovalManagementSessionServices getSessionServices(ApprovalsSession session)
	{
		return session.sessionServices;
	}

	public static List<ManagedMobileApproval> getApprovals(ApprovalsSession session)
	{
		return session.approvals;
	}

	public static void invokeShowDetails(ApprovalsSession session, ManagedMobileApproval approval)
	{
		session.showDetails(approval);
	}

	public static void invokeDeny(ApprovalsSession session, ManagedMobileApproval approval)
	{
		session.deny(approval);
	}

	public static void invokeApprove(ApprovalsSession session, ManagedMobileApproval approval)
	{
		session.approve(approval);
	}

	@Override
	public void setSessionApprovalsList(@NonNull List<ManagedMobileApproval> list)
	{
		// Newest approvals first
		Collections.sort(list, new Comparator<ManagedMobileApproval>()
		{
			@Override
			public int compare(ManagedMobileApproval o1, ManagedMobileApproval o2)
			{
				// The arguments are reversed to sort in descending order: creation times 5 and 9
				// end up ordered 9, 5. The caller's list is sorted in place and then stored as the
				// field.
				return o2.getApproval().getCreationTime().compareTo(o1.getApproval().getCreationTime());
			}
		});
		approvals = list;
	}

	@Override
	public void startSession(@NonNull ApprovalManagementSessionServices sessionServices, @Nullable PolicyAction policyAction, @Nullable Map<String, Object> metadata)
	{
		// The root view comes from the session metadata and supplies the context for every dialog
		// and toast in this class.
		this.rootView = RootViewDetectionHelper.getRootView(metadata);
		this.sessionServices = sessionServices;

		showApprovals();
	}

	@Override
	public void endSession()
	{

	}

	public final void approve(final ManagedMobileApproval approval)
	{
		// Passes null as the second argument. The list is shown again whether the call completes
		// or fails, with a toast first on failure.
		sessionServices.approve(approval, null).addListener(new ObservableFuture.Listener<AuthenticationResult, AuthenticationError>()
		{
			@Override
			public void onComplete(AuthenticationResult result)
			{
				getClassName();
				invokeShowApprovals(ApprovalsSession.this);
			}

			@Override
			public void onReject(AuthenticationError error)
			{
				Toast.makeText(rootView.getContext(), "Approve failed: " + error, Toast.LENGTH_LONG).show();
				invokeShowApprovals(ApprovalsSession.this);
			}
		});
	}

	public final void deny(final ManagedMobileApproval approval)
	{
		// Follows the same flow as approve: the list is shown again after completion, or after a
		// toast on failure.
		sessionServices.deny(approval).addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>()
		{
			@Override
			public void onComplete(Boolean success)
			{
				getClassName();
				invokeShowApprovals(ApprovalsSession.this);
			}

			@Override
			public void onReject(AuthenticationError error)
			{
				Toast.makeText(rootView.getContext(), "Approve failed: " + error, Toast.LENGTH_LONG).show();
				invokeShowApprovals(ApprovalsSession.this);
			}
		});
	}

	public final void refreshApprovals()
	{
		// Once the refresh completes, showApprovals renders whatever list the field holds at that
		// time.
		sessionServices.requestRefreshApprovals().addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>()
		{
			@Override
			public void onComplete(Boolean success)
			{
				getClassName();
				invokeShowApprovals(ApprovalsSession.this);
			}

			@Override
			public void onReject(AuthenticationError error)
			{
				Toast.makeText(rootView.getContext(), "approvals refresh failed: " + error, Toast.LENGTH_LONG).show();
				invokeShowApprovals(ApprovalsSession.this);
			}
		});
	}

	public final void showDetails(final ManagedMobileApproval approval)
	{
		MobileApproval mobileApproval = approval.getApproval();
		String details = "Title: " + mobileApproval.getTitle()
				+ "\nSource: " + mobileApproval.getSource()
				+ "\nDetails: " + mobileApproval.getDetails();
		AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
				.setMessage(details)
				.setCancelable(false);

		// Only pending approvals offer approve and decline. The neutral cancel button goes back to
		// the list.
		switch (mobileApproval.getStatus())
		{
			case Pending:
				builder.setPositiveButton("approve", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						invokeApprove(ApprovalsSession.this, approval);
					}
				})
						.setNegativeButton("decline", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								invokeDeny(ApprovalsSession.this, approval);
							}
						})
						.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								invokeShowApprovals(ApprovalsSession.this);
							}
						});
				break;
			// Final states are shown read-only, and OK returns to the list.
			case Approved:
			case Denied:
			case Expired:
				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						invokeShowApprovals(ApprovalsSession.this);
					}
				});
				break;
			// For any other status the dialog only offers cancel, which closes it without
			// reopening the list.
			default:
				String message = "Unknown approval status: " + mobileApproval.getStatus().name();
				builder.setNegativeButton(android.R.string.cancel, null);
				break;
		}

		builder.show();
	}

	public final void showApprovals()
	{
		// Labels follow the sorted order, so the clicked index "which" maps straight back into
		// approvals. An empty list yields a dialog with only the OK and Refresh buttons.
		CharSequence[] items = new CharSequence[approvals.size()];
		for (int i = 0; i < approvals.size(); i++)
		{
			MobileApproval approval = approvals.get(i).getApproval();
			items[i] = String.format("Approval from: %1$s [ %2$s ]", approval.getSource(), approval.getStatus().name());
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
				.setItems(items, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						invokeShowDetails(ApprovalsSession.this, approvals.get(which));
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// The list dialog is not cancelable, so this button is the way to leave
						// it; item taps and Refresh both lead back to the list.
						sessionServices.finishSession();
					}
				})
				.setNeutralButton("Refresh", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						invokeRefreshApprovals(ApprovalsSession.this);
					}
				})
				.setCancelable(false);

		builder.show();
	}
}
