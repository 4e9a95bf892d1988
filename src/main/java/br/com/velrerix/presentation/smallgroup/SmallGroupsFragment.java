/*
 * Shows three lists of small groups (ones the user has no membership in, approved memberships and
 * pending ones) and lets the user join or leave them. Once the view exists, loadGroups starts
 * LoadGroupsTask, which fetches the user's memberships and the available groups on a background
 * thread, sorts them into a map keyed by status and hands it to a GroupsListener. renderGroups
 * then fills the three TagGroupViews and wires their click handlers. Tapping an available tag
 * calls addGroup, tapping a pending tag calls removeGroup directly, and tapping an approved tag
 * asks for confirmation first; each request moves the tag between views only after the server
 * answers. The task and the two in-flight calls are kept in fields so onDestroy can cancel them.
 */
package br.com.velrerix.presentation.smallgroup;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.smallgroup.AssociateSmallGroupRequest;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.models.smallgroup.SmallGroupTag;
import br.com.velrerix.presentation.base.components.TagGroupView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

import retrofit2.Call;
import retrofit2.Response;

import base.BaseFragment;

import util.AlertDialogHelper;
import util.ToastHelper;

import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

public class SmallGroupsFragment extends BaseFragment {
    @BindView(R.id.small_groups_view_root)
    public View mRootLayout;

    @BindView(R.id.view_container_load)
    public LinearLayout mLoadLayout;
    @BindView(R.id.small_groups_view_main_content)
    public LinearLayout mMainContent;

    @BindView(R.id.small_groups_tgv_available_groups)
    public TagGroupView mTgvGroupAvailableGroups;
    @BindView(R.id.small_groups_tgv_approved_groups)
    public TagGroupView mTgvApprovedGroups;
    @BindView(R.id.small_groups_tgv_pending_groups)
    public TagGroupView mTgvPendingGroups;

    @BindView(R.id.small_groups_txt_available_groups_empty)
    public TextView mTxtMsgAvailableGroupsEmpty;
    @BindView(R.id.small_groups_txt_approved_groups_empty)
    public TextView mTxtMsgApprovedGroupsEmpty;
    @BindView(R.id.small_groups_txt_pending_groups_empty)
    public TextView mTxtMsgPendingGroupsEmpty;

    /**
     * Held so onDestroy can cancel them; each field is overwritten by the next load, add or
     * remove, so only the latest of each kind is cancelled.
     */
    public LoadGroupsTask mLoadTask;
    public Call<SmallGroupMembership> mMembershipCall;
    public Call<String> mDisassociateCall;

    /**
     * Receives the result of LoadGroupsTask on the main thread: one method is called per finished
     * task, and none if the task was cancelled or the fragment is detached by then.
     */
    public interface GroupsListener {
        void onGroupsLoaded(Map<SmallGroupTag.Status, List<SmallGroupTag>> groups);
        void onOffline();
        void onLoadError();
    }

    public SmallGroupsFragment() {
        // required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_small_groups);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancel(true) allows the background thread to be interrupted; nulling the field drops the
        // task, which as an inner class holds a reference to this fragment.
        if (mLoadTask != null) {
            mLoadTask.cancel(true);
            mLoadTask = null;
        }

        // cancel any pending requests
        CallCanceller.cancel(mMembershipCall, mDisassociateCall);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts only after the view is created because the results are written into the
        // bound views.
        loadGroups();
    }

    /**
     * The loading container and the main content are kept mutually exclusive by this method and
     * showLoading.
     */
    public void showContent() {
        mMainContent.setVisibility(View.VISIBLE);
        mLoadLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        mLoadLayout.setVisibility(View.VISIBLE);
        mMainContent.setVisibility(View.GONE);
    }

    /**
     * Both error paths restore the content (whatever was rendered before, or the initial state)
     * and show an indefinite snackbar whose Try again action re-enters this method; the
     * mRootLayout check covers the binding having already nulled the field.
     */
    public final void loadGroups() {
        showLoading();

        mLoadTask = new LoadGroupsTask(new GroupsListener() {
            @Override
            public void onGroupsLoaded(Map<SmallGroupTag.Status, List<SmallGroupTag>> groups) {
                renderGroups(groups);
            }

            @Override
            public void onOffline() {
                showContent();

                if (mRootLayout != null) {
                    Snackbar.make(mRootLayout, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.label_try_again), view -> loadGroups())
                        .show();
                }
            }

            @Override
            public void onLoadError() {
                showContent();

                if (mRootLayout != null) {
                    Snackbar.make(mRootLayout, R.string.small_groups_retrieving_my_groups_error, Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.label_try_again), view -> loadGroups())
                        .show();
                }
            }
        });

        // An AsyncTask instance can run only once, so every load builds a new task; doInBackground
        // runs off the main thread and onPostExecute on it.
        mLoadTask.execute();
    }

    /**
     * The map keys pick the source list for each view: UNKNOWN feeds the available view, APPROVED
     * and PENDING their own views. Each view gets its empty-state listener before its tags, so any
     * empty notification raised while the tags are set already reaches it.
     */
    public final void renderGroups(Map<SmallGroupTag.Status, List<SmallGroupTag>> groups) {
        mTgvApprovedGroups.setOnEmptyTagListener(empty -> updateApprovedEmptyState(empty));

        mTgvApprovedGroups.setSmallGroupTags(groups.get(SmallGroupTag.Status.APPROVED));

        mTgvApprovedGroups.setOnTagClicked((item, position) -> confirmRemoveGroup(item, position));

        mTgvPendingGroups.setOnEmptyTagListener(empty -> updatePendingEmptyState(empty));

        mTgvPendingGroups.setSmallGroupTags(groups.get(SmallGroupTag.Status.PENDING));

        mTgvPendingGroups.setOnTagClicked((item, position) -> removePendingGroup(item, position));

        mTgvGroupAvailableGroups.setOnEmptyTagListener(empty -> updateAvailableEmptyState(empty));

        mTgvGroupAvailableGroups.setSmallGroupTags(groups.get(SmallGroupTag.Status.UNKNOWN));

        mTgvGroupAvailableGroups.setOnTagClicked((item, position) -> addAvailableGroup(item, position));

        showContent();

        // The description showcase runs only when available tags exist, and at most twice by the
        // stored counter. A stored 0 saves 1 and shows it, a stored 1 saves 2 and shows it, and
        // from 2 on it is skipped; the pre-increment makes the saved value the new count.
        if (!mTgvGroupAvailableGroups.isEmpty()) {
            @SuppressWarnings("ConstantConditions") int descriptionShowcaseCount = SessionManager.getInstance().getInt("SHOWCASE_SMALL_GROUPS_DESCRIPTION", 0);

            if (descriptionShowcaseCount < 2) {
                SessionManager.getInstance().putInt("SHOWCASE_SMALL_GROUPS_DESCRIPTION", ++descriptionShowcaseCount);

                mTgvGroupAvailableGroups.showTagShowcase(requireActivity());
            }
        }
    }

    /**
     * Swaps the available list for its empty message; the pending and approved variants below
     * follow the same pattern.
     */
    private void updateAvailableEmptyState(boolean empty) {
        if (empty) {
            mTgvGroupAvailableGroups.setVisibility(View.GONE);
            mTxtMsgAvailableGroupsEmpty.setVisibility(View.VISIBLE);
        } else {
            mTgvGroupAvailableGroups.setVisibility(View.VISIBLE);
            mTxtMsgAvailableGroupsEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Available tags are joined directly, without a confirmation dialog.
     */
    private void addAvailableGroup(SmallGroupTag item, int position) {
        addGroup(item, position);
    }

    private void updatePendingEmptyState(boolean empty) {
        if (empty) {
            mTgvPendingGroups.setVisibility(View.GONE);
            mTxtMsgPendingGroupsEmpty.setVisibility(View.VISIBLE);
        } else {
            mTgvPendingGroups.setVisibility(View.VISIBLE);
            mTxtMsgPendingGroupsEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Pending requests are withdrawn without confirmation, unlike approved memberships.
     */
    private void removePendingGroup(SmallGroupTag item, int position) {
        removeGroup(item, position);
    }

    private void updateApprovedEmptyState(boolean empty) {
        if (empty) {
            mTgvApprovedGroups.setVisibility(View.GONE);
            mTxtMsgApprovedGroupsEmpty.setVisibility(View.VISIBLE);
        } else {
            mTgvApprovedGroups.setVisibility(View.VISIBLE);
            mTxtMsgApprovedGroupsEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * An approved membership is removed only after Yes; No just dismisses. The item and position
     * are captured so that the same tag is removed once confirmed.
     */
    private void confirmRemoveGroup(final SmallGroupTag item, final int position) {
        AlertDialogHelper.createConfirmDialog(
                requireContext(),
                getString(R.string.label_confirm),
                getString(R.string.small_groups_msg_approved_groups_confirm_delete),
                (dialog, which) -> dialog.dismiss(),
                getString(R.string.label_no),
                (dialog, which) -> removeGroupAfterConfirm(item, position, dialog, which),
                getString(R.string.label_yes))
            .show();
    }

    /**
     * The signature matches the dialog click listener; which is not used.
     */
    @SuppressWarnings("unused")
    private void removeGroupAfterConfirm(SmallGroupTag item, int position, DialogInterface dialog, int which) {
        dialog.dismiss();

        removeGroup(item, position);
    }

    /**
     * A stored user is required; without one an error dialog is shown and nothing is sent. The tag
     * is hidden at its position before the request and shown again at that same position if the
     * request fails or returns no membership.
     */
    public final void addGroup(final SmallGroupTag item, final int position) {
        final BasicUserPerson userPerson = SessionManager.getInstance().getUser();

        if (userPerson == null) {
            AlertDialogHelper.createErrorDialog(requireActivity(), AlertDialogHelper.ERROR_LOGIN_REQUIRED).show();
            return;
        }

        showProgressDialog(getString(R.string.small_groups_msg_adding_group));

        mTgvGroupAvailableGroups.hideTagAt(position);

        AssociateSmallGroupRequest request = new AssociateSmallGroupRequest(userPerson.getResourceUri(), item.getResourceUri());

        VelreRixApi api = RetrofitServices.create(VelreRixApi.class);

        mMembershipCall = api.associateSmallGroup(request);

        mMembershipCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<SmallGroupMembership>() {
            @Override
            public void onResponse(Call<SmallGroupMembership> call, Response<SmallGroupMembership> response) {
                dismissProgressDialog();

                SmallGroupMembership membership = response.body();

                if (response.isSuccessful() && membership != null) {
                    // The membership's approval flag decides the target list. For example, an
                    // approved membership goes to the approved view, and any other goes to the
                    // pending view. The new tag carries the membership id, which removeGroup later
                    // sends to disassociate.
                    final SmallGroupTag.Status status = membership.isApproved() ? SmallGroupTag.Status.APPROVED : SmallGroupTag.Status.PENDING;
                    final SmallGroupTag tagUpdated = new SmallGroupTag(item.getId(), item.getName(), item.getDescription(), status, item.getResourceUri(), membership.getId());

                    // On success the hidden tag is removed from the available list for good
                    // instead of being shown again.
                    mTgvGroupAvailableGroups.removeTag(item);

                    if (SmallGroupTag.Status.APPROVED == status) {
                        mTgvApprovedGroups.addTag(tagUpdated);
                    } else {
                        mTgvPendingGroups.addTag(tagUpdated);
                    }
                } else {
                    // A non-successful reply or an empty body counts as failure, and the hidden
                    // tag is restored.
                    ToastHelper.show(requireActivity(), R.string.small_groups_msg_associate_group_error);

                    mTgvGroupAvailableGroups.showTagAt(position);
                }
            }

            @Override
            public void onFailure(Call<SmallGroupMembership> call, Throwable t) {
                dismissProgressDialog();

                mTgvGroupAvailableGroups.showTagAt(position);

                ToastHelper.show(requireActivity(), R.string.small_groups_msg_associate_group_error);
            }
        }, this));
    }

    /**
     * Sends the membership id carried by the tag. On success the tag is removed from the list
     * matching its status, with any status other than APPROVED treated as pending. A new UNKNOWN
     * tag without a membership id goes to the available list, so the group can be joined again.
     */
    public final void removeGroup(final SmallGroupTag tag, final int position) {
        BasicUserPerson userPerson = SessionManager.getInstance().getUser();

        if (userPerson == null) {
            AlertDialogHelper.createErrorDialog(requireActivity(), AlertDialogHelper.ERROR_LOGIN_REQUIRED).show();
            return;
        }

        showProgressDialog(getString(R.string.small_groups_msg_removing_group));

        VelreRixApi api = RetrofitServices.create(VelreRixApi.class);

        mDisassociateCall = api.disassociateSmallGroup(tag.getMembershipId());

        mDisassociateCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissProgressDialog();

                if (response.isSuccessful()) {
                    SmallGroupTag tagUpdated = new SmallGroupTag(tag.getId(), tag.getName(), tag.getDescription(), SmallGroupTag.Status.UNKNOWN, tag.getResourceUri());

                    if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                        mTgvApprovedGroups.removeTag(tag);
                    } else {
                        mTgvPendingGroups.removeTag(tag);
                    }

                    mTgvGroupAvailableGroups.addTag(tagUpdated);
                } else {
                    // On failure the tag at the given position is shown again in the list matching
                    // its status.
                    if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                        mTgvApprovedGroups.showTagAt(position);
                    } else {
                        mTgvPendingGroups.showTagAt(position);
                    }

                    ToastHelper.show(requireActivity(), R.string.small_groups_msg_disassociate_group_error);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissProgressDialog();

                if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                    mTgvApprovedGroups.showTagAt(position);
                } else {
                    mTgvPendingGroups.showTagAt(position);
                }

                ToastHelper.show(requireActivity(), R.string.small_groups_msg_disassociate_group_error);
            }
        }, this));
    }

    /**
     * failed and errorCode carry the outcome from doInBackground to onPostExecute: errorCode 0
     * means the host could not be resolved and is reported as offline, and 1 means any other
     * failure. As an inner class the task reads and clears the fragment's mLoadTask.
     */
    public class LoadGroupsTask extends AsyncTask<Void, Void, Map<SmallGroupTag.Status, List<SmallGroupTag>>> {
        public boolean failed;
        public int errorCode;
        public SmallGroupsFragment.GroupsListener listener;

        public LoadGroupsTask(GroupsListener listener) {
            super();

            this.listener = listener;
        }

        @Override
        public Map<SmallGroupTag.Status, List<SmallGroupTag>> doInBackground(Void... voids) {
            VelreRixApi api = RetrofitServices.create(VelreRixApi.class);

            List<SmallGroupMembership> userGroups;
            List<SmallGroup> availableGroups;

            try {
                // The two requests run one after the other and synchronously; any failure in the
                // first returns before the second is sent.
                Response<BaseListResponse<SmallGroupMembership>> responseUserGroups = api.getMySmallGroups().execute();

                if (responseUserGroups.isSuccessful() && responseUserGroups.body() != null) {
                    userGroups = responseUserGroups.body().getObjects();
                } else {
                    failed = true;
                    errorCode = 1;
                    return null;
                }
            } catch (UnknownHostException e) {
                failed = true;
                errorCode = 0;
                return null;
            } catch (Exception e) {
                failed = true;
                errorCode = 1;
                return null;
            }

            try {
                Response<BaseListResponse<SmallGroup>> responseAvailableGroups = api.getAvailableSmallGroups().execute();

                if (responseAvailableGroups.isSuccessful() && responseAvailableGroups.body() != null) {
                    availableGroups = responseAvailableGroups.body().getObjects();
                } else {
                    failed = true;
                    errorCode = 1;
                    return null;
                }
            } catch (UnknownHostException e) {
                failed = true;
                errorCode = 0;
                return null;
            } catch (Exception e) {
                failed = true;
                errorCode = 1;
                return null;
            }

            // Available groups in which the user already has a membership of any status are
            // dropped. For example, memberships in groups 3 and 7 with groups 3, 5 and 7 available
            // give a single UNKNOWN tag, for group 5.
            List<SmallGroupTag> smallGroupTags = new ArrayList<>();

            if (!availableGroups.isEmpty()) {
                //noinspection MismatchedReadAndWriteOfArray
                Long[] userGroupsIds = new Long[userGroups.size()];

                for (int i = 0; i < userGroups.size(); i++) {
                    userGroupsIds[i] = userGroups.get(i).getSmallGroup().getId();
                }

                for (SmallGroup group : availableGroups) {
                    if (!ArrayUtils.contains(userGroupsIds, group.getId())) {
                        smallGroupTags.add(new SmallGroupTag(
                                group.getId(),
                                group.getName(),
                                group.getDescription(),
                                SmallGroupTag.Status.UNKNOWN,
                                group.getResourceUri()));
                    }
                }
            }

            // Insertion order is UNKNOWN, APPROVED, PENDING. All three keys are present on
            // success, so renderGroups receives a list, possibly empty, for each status.
            Map<SmallGroupTag.Status, List<SmallGroupTag>> groups = new LinkedHashMap<>(3);

            groups.put(SmallGroupTag.Status.UNKNOWN, smallGroupTags);

            groups.put(SmallGroupTag.Status.APPROVED, new ArrayList<SmallGroupTag>());
            groups.put(SmallGroupTag.Status.PENDING, new ArrayList<SmallGroupTag>());

            // Each membership becomes a tag that carries its membership id, filed under APPROVED
            // or PENDING by its approval flag.
            for (SmallGroupMembership membership : userGroups) {
                SmallGroupTag.Status status = membership.isApproved() ? SmallGroupTag.Status.APPROVED : SmallGroupTag.Status.PENDING;

                List<SmallGroupTag> list = groups.get(status);

                list.add(new SmallGroupTag(membership.getSmallGroup().getId(),
                    membership.getSmallGroup().getName(),
                    membership.getSmallGroup().getDescription(),
                    status,
                    membership.getSmallGroup().getResourceUri(),
                    membership.getId()));

                groups.put(status, list);
            }

            return groups;
        }

        @Override
        public void onPostExecute(Map<SmallGroupTag.Status, List<SmallGroupTag>> groups) {
            super.onPostExecute(groups);

            if (!isFragmentDetached()) {
                if (failed) {
                    if (errorCode == 0) {
                        listener.onOffline();
                    } else {
                        listener.onLoadError();
                    }
                } else {
                    listener.onGroupsLoaded(groups);
                }

                mLoadTask = null;
            }
        }
    }
}
