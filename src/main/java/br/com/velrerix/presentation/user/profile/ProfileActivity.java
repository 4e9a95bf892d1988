/*
 * Shows the signed-in user's profile header and a menu of screens, and keeps an
 * unread-notification badge on the menu up to date. The unread count comes from saved state or the
 * launch intent, is saved on rotation, and changes through local broadcasts while the screen
 * lives. The menu and header are built only after the nomenclature group LiveData emits, because
 * the cell-leader menu entry is labelled with groupTitle, which comes from that group. Menu clicks
 * open the item's activity with its params and title, the privacy policy and My ads entries are
 * handled separately, and a successful profile edit refreshes the header and reports RESULT_OK to
 * the caller.
 */
package br.com.velrerix.presentation.user.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.VelreRixApp;
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.MenuItem;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.activity.BaseSplashActivity;
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity;
import br.com.velrerix.presentation.business.AdvertisePlansActivity;
import br.com.velrerix.presentation.business.MyAddsActivity;
import br.com.velrerix.presentation.business.MyAdsLoader;
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity;
import br.com.velrerix.presentation.home.pro.HomeProMoreListMenuAdapter;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity;
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity;
import br.com.velrerix.presentation.nomenclature.model.decorator.NomenclatureDecorator;
import br.com.velrerix.presentation.notes.NotesActivity;
import br.com.velrerix.presentation.notification.NotificationListActivity;
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import decoration.EdgeSpacingDecoration;
import decoration.SpacingDecoration;
import decoration.SpacingItemDecoration;

import image.GlideApp;

import utils.DrawableUtils;
import util.UrlHelper;

import common.TextHelper;
import common.SessionManager;

import model.Nomenclature;
import usecase.ListNomenclaturesUseCase;
import factory.NomenclatureBuilder;

public class ProfileActivity extends BaseOldActivity {

    @BindView(R.id.profile_abl_toolbar_layout)
    public AppBarLayout mToolbarLayout;
    @BindView(R.id.profile_rcv_items)
    public RecyclerView mRcvItems;
    @BindView(R.id.profile_img_profile)
    public ImageView mImgProfile;
    @BindView(R.id.profile_txt_profile_name)
    public TextView mTxtProfileName;

    /**
     * Null until the first refreshAll; updateMenuUnreadCount checks it because broadcasts can
     * arrive before the menu exists.
     */
    public HomeProMoreListMenuAdapter menuAdapter;

    /**
     * Set from the launch intent, from saved state or by broadcasts; it stays 0 when none of these
     * has supplied a value.
     */
    public int unreadNotificationCount;

    //<editor-fold desc="UseCase">
    public Lazy<ListNomenclaturesUseCase> listNomenclaturesUseCase = KoinJavaComponent.inject(ListNomenclaturesUseCase.class);
    //</editor-fold>

    public String groupTitle;

    /**
     * A read-all broadcast sets the count to zero, and any other broadcast lowers it by one; then
     * updateMenuUnreadCount redraws the menu.
     */
    public BroadcastReceiver unreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("PARAM_UPDATE_READ_ALL", false)) {
                unreadNotificationCount = 0;
            } else {
                unreadNotificationCount--;
            }
            updateMenuUnreadCount();
        }
    };

    /**
     * Field initializers run in declaration order, so this line must stay below
     * listNomenclaturesUseCase or getValue would be called on null.
     */
    public LiveData<NomenclatureGroup> groupLiveData = listNomenclaturesUseCase.getValue().execute();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    public String getScreenTitle() { return ""; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeUp();

        // Restored before the receiver is registered and before any menu is built, so the first
        // badge drawn uses the restored count.
        restoreUnreadCount(savedInstanceState);

        registerUnreadReceiver();

        observeGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration done in onCreate, so the receiver lives as long as this
        // activity instance does.
        unregisterUnreadReceiver();
    }

    public final void registerUnreadReceiver() {
        // Only local broadcasts with exactly this action reach unreadReceiver, which also reads
        // PARAM_UPDATE_READ_ALL from the same intent.
        IntentFilter filter = new IntentFilter("br.com.velrerix.ibcentralsantoandre.UPDATE_UNREAD_NOTIFICATION");
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(unreadReceiver, filter);
    }

    public final void restoreUnreadCount(Bundle savedInstanceState) {
        Bundle payload;
        // Saved state takes precedence over the intent, so after a rotation the count reflects the
        // broadcasts received since launch. For example, launched with 5, then two single-read
        // broadcasts, then rotated: onSaveInstanceState stores 3 and this restores 3.
        if (savedInstanceState != null) {
            payload = savedInstanceState;
        } else {
            payload = getIntent().getExtras();
        }

        if (payload != null) {
            unreadNotificationCount = payload.getInt("PARAM_TOTAL_UNREAD_NOTIFICATION", 0);
        }
    }

    public final void observeGroup() {
        groupLiveData.observe(this, new Observer<NomenclatureGroup>() {
            @Override
            public void onChanged(final NomenclatureGroup value) {
                // Read before the title is set, so refreshAll runs only for emissions that arrive
                // while no title exists yet; later emissions just update groupTitle, and the menu
                // already built keeps the old label.
                final boolean updateUI = getGroupTitle(ProfileActivity.this) == null;

                if(value instanceof NomenclatureGroup) {

                    Nomenclature nomenclature = value.getCellNomenclature();
                    // A group without a cell nomenclature still gets a title, from a
                    // NomenclatureBuilder built with null, and the decorator supplies the string
                    // resource and format args used for it.
                    if (nomenclature == null) nomenclature = new NomenclatureBuilder(null).build();
                    Nomenclature nomenclatureDecoated = new NomenclatureDecorator(nomenclature);
                    setGroupTitle(ProfileActivity.this, getString(nomenclatureDecoated.getStringRes(), nomenclatureDecoated.getFormatArgs()));
                }

                if (updateUI) {
                    refreshAll();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PARAM_TOTAL_UNREAD_NOTIFICATION", unreadNotificationCount);
    }

    public final void unregisterUnreadReceiver() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(unreadReceiver);
    }

    /**
     * Builds the menu before refreshing the count, since updateMenuUnreadCount does nothing while
     * menuAdapter is null.
     */
    public void refreshAll() {
        setupMenu();
        updateProfileView();
        updateMenuUnreadCount();
    }

    public void setupMenu() {
        List<MenuItem> items = buildMenuItems();

        BasicUserPerson userProfile = SessionManager.getInstance().getUser();

        // The cell-leader entry is inserted at index 0 and takes groupTitle as its label; a null
        // user gets no entry.
        if (userProfile != null && userProfile.isCellLeader()) {
            items.add(0, new MenuItem(14, R.drawable.ic_menu_cells, groupTitle, DashboardCellActivity.class));
        }

        // The privacy policy entry is always appended last with id 1000, which openMenuItem checks
        // so that it opens a URL instead of an activity.
        items.add(new MenuItem(1000, R.drawable.ic_menu_privacy_policy, getString(R.string.option_privacy_policy), InstitutionalPagesActivity.class));

        menuAdapter = new HomeProMoreListMenuAdapter(items, (item) -> onMenuItemClicked(item));
        mRcvItems.setLayoutManager(new LinearLayoutManager(this));

        // getDimension returns pixels as a float, and the cast truncates toward zero.
        int bigSpacing = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        int smallSpacing = (int) getResources().getDimension(R.dimen.padding_or_margin_tiny);

        // Three decorations are added: the first uses the tiny spacing and the other two use the
        // small one.
        mRcvItems.addItemDecoration(new SpacingItemDecoration(smallSpacing, false));
        mRcvItems.addItemDecoration(new EdgeSpacingDecoration(bigSpacing, true));
        mRcvItems.addItemDecoration(new SpacingDecoration(bigSpacing, 0));

        mRcvItems.setAdapter(menuAdapter);
    }

    public void updateProfileView() {
        mImgProfile.setOnClickListener((view) -> onProfileImageClicked(view));

        BasicUserPerson userProfile = SessionManager.getInstance().getUser();

        // Without a user the header falls back to the tinted placeholder and an empty name; with a
        // user but no photo, only the image falls back.
        if (userProfile != null) {
            mTxtProfileName.setText(userProfile.getFullName());

            if (TextHelper.isNotEmpty(userProfile.getPhoto())) {
                // Glide shows the placeholder while loading, crops the photo to a circle and
                // caches the transformed result on disk.
                GlideApp.with(this)
                        .load(userProfile.getPhoto())
                        .placeholder(R.drawable.img_placeholder_profile)
                        .apply(RequestOptions.circleCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .into(mImgProfile);
            } else {
                mImgProfile.setImageDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.img_placeholder_profile, R.color.on_background));
            }
        } else {
            mImgProfile.setImageDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.img_placeholder_profile, R.color.on_background));
            mTxtProfileName.setText(null);
        }
    }

    public void updateMenuUnreadCount() {
        if (menuAdapter != null) {
            menuAdapter.setNotificationCount(unreadNotificationCount);
        }
    }

    /**
     * The base entries in display order; setupMenu may insert the cell entry in front of them and
     * always appends the privacy policy entry.
     */
    public List<MenuItem> buildMenuItems() {
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(10, R.drawable.ic_menu_notification, getString(R.string.option_notification), NotificationListActivity.class));
        items.add(new MenuItem(8, R.drawable.ic_menu_group, getString(R.string.option_group), SmallGroupsActivity.class));
        items.add(new MenuItem(11, R.drawable.ic_menu_mebership_card, getString(R.string.option_membership_card), MembershipCardListActivity.class));
        items.add(new MenuItem(11, R.drawable.ic_menu_card, getString(R.string.option_credit_card), ListCreditCardActivity.class));
        items.add(new MenuItem(5, R.drawable.ic_menu_notes, getString(R.string.option_note), NotesActivity.class));
        items.add(new MenuItem(15, R.drawable.ic_menu_advertise, getString(R.string.option_advertise), AdvertisePlansActivity.class));
        items.add(new MenuItem(16, R.drawable.ic_menu_my_ads, getString(R.string.option_my_ads), MyAddsActivity.class));

        return items;
    }

    @OnClick(R.id.profile_btn_exit)
    public void onExitPressed() {
        // Logout runs before the restart, so the restarted app starts without the session.
        VelreRixApp.logout();
        BaseSplashActivity.restartApp(this);
    }

    @OnClick(R.id.profile_btn_edit_profile)
    public void onEditProfilePressed() {
        // Uses the same request code as launchForResult; onActivityResult in this class handles
        // the reply from the edit screen.
        startActivityForResult(new Intent(this, PersonalDataActivity.class), 10000);
    }

    private void onProfileImageClicked(View view) {
        onEditProfilePressed();
    }

    private void onMenuItemClicked(MenuItem item) {
        Class classActivity = item.classActivity;
        // Items without an activity class do nothing when clicked.
        if (classActivity != null) {
            openMenuItem(item, classActivity);
        }
    }

    public void openMenuItem(MenuItem item, Class classActivity) {
        Intent intent = createMenuIntent(item, classActivity);

        // Checked before anything else, so the privacy item opens the configured privacy policy
        // URL through UrlHelper, or a fixed default when the configuration has none or an empty
        // one, and never starts its activity class.
        if (item.id == 1000) {
            // abre a política de privacidade
            String url = SessionManager.getInstance().getConfiguration().getPrivacyPolicyUrl();
            if (url == null || url.isEmpty()) url = "https://privacy.example/pp/";
            UrlHelper.openUrl(this, url, "");
            return;
        }

        // My ads shows the ads fetched for the signed-in user before it opens.
        if (classActivity == MyAddsActivity.class) {
            MyAdsLoader.open(this, intent);
            return;
        }

        startActivity(intent);
    }

    public Intent createMenuIntent(MenuItem item, Class classActivity) {
        Intent intent = new Intent(this, classActivity);

        // Params are copied first, so an EXTRA_TITLE inside them wins; otherwise the item's title
        // is added. For example, params holding EXTRA_TITLE "A" on an item titled "B" give "A",
        // and with no params the intent gets "B".
        Bundle params = item.params;
        if (params != null) {
            intent.putExtras(params);
            if (!intent.hasExtra("EXTRA_TITLE")) {
                intent.putExtra("EXTRA_TITLE", item.title);
            }
        } else {
            intent.putExtra("EXTRA_TITLE", item.title);
        }

        return intent;
    }

    /**
     * Passes the unread count under the key restoreUnreadCount reads, and requests a result with
     * 10000 so the caller can learn of a profile edit.
     */
    public static void launchForResult(Activity origin, int unreadNotifications) {
        Intent intent = new Intent(origin, ProfileActivity.class);
        intent.putExtra("PARAM_TOTAL_UNREAD_NOTIFICATION", unreadNotifications);
        origin.startActivityForResult(intent, 10000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply from the edit screen refreshes the header; RESULT_OK is then passed on
        // to whoever launched this screen.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            updateProfileView();
            setResult(RESULT_OK);
        }
    }

    /**
     * Static accessors used by the observer in observeGroup; setGroupTitle returns the value it
     * stored.
     */
    public static String getGroupTitle(ProfileActivity activity) {
        return activity.groupTitle;
    }

    public static String setGroupTitle(ProfileActivity activity, String groupTitle) {
        activity.groupTitle = groupTitle;
        return groupTitle;
    }
}
