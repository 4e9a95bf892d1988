/*
 * Declares the backend as Retrofit calls, one method per request. Each returns a Call that the
 * caller runs with execute() or enqueue() and may cancel through CallCanceller. Relative paths
 * resolve against the base URL of the Retrofit that builds the interface, as
 * RetrofitServices.create does for ListEventUseCase. @Url methods instead follow an address the
 * backend sent, such as a resourceUri. Paged lists take offset and limit queries and come back in
 * BaseListResponse, whose meta says where the next page starts.
 */
package br.com.velrerix.data.network.service;

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;

import java.util.Map;

import br.com.velrerix.data.network.model.share.ShareContentRequest;
import br.com.velrerix.data.network.model.share.ShareContentResponse;
import br.com.velrerix.domain.model.event.EventCategory;
import br.com.velrerix.domain.usecase.user.UnlockUserResponse;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.CheckLiveEvent;
import br.com.velrerix.models.Configuration;
import br.com.velrerix.models.CellDashboard;
import br.com.velrerix.models.LiveHome;
import br.com.velrerix.models.Note;
import br.com.velrerix.models.PrayerRequest;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.PlaceGoogle;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.TertiaryGroup;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;
import br.com.velrerix.models.facebook.LoginFacebookRequest;
import br.com.velrerix.models.WasRead;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.data.network.model.member.MemberProfileResponse;
import br.com.velrerix.models.smallgroup.AssociateSmallGroupRequest;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupFileRequest;
import br.com.velrerix.models.smallgroup.SmallGroupFileResponse;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.models.ReadingPlanDaily;
import br.com.velrerix.models.donation.DonationRequest;
import br.com.velrerix.models.donation.PaymentBilletSuccess;
import java.util.List;
import br.com.velrerix.models.donation.Donation;
import br.com.velrerix.domain.model.donation.DonationType;
import com.google.gson.JsonArray;
import model.HomeData;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;


import model.EventModel;
import news.NewsItem;
import br.com.velrerix.domain.model.preach.Preach;
import share.ShareContent;

/**
 * The app's backend.
 */
public interface VelreRixApi {

    /**
     * On a failing status the body is left in errorBody, which ResponseErrorHelper.parseError
     * turns into a Message with the backend's text.
     */
    @POST("users/reset-password")
    Call<Message> getResetPassword(@Body ResetPassword resetPassword);

    // User accounts: sign-in, registration, profile, church choice

    /** Signs in; the answer carries the user and the Authorization header. */
    @POST("users/login")
    Call<BasicUserPerson> makeLogin(@Body LoginRequest request);

    /** Registers; signs in at once (Authorization header) unless the e-mail must be confirmed first. */
    @POST("users/register")
    Call<BasicUserPerson> register(@Body LoginRequest request);

    /**
     * Answers the same BasicUserPerson type as makeLogin.
     */
    @POST("users/login-facebook")
    Call<BasicUserPerson> makeLoginFacebook(@Body LoginFacebookRequest request);

    /**
     * Uses the same path as updateInformation, but with a typed body and no header argument, so
     * any token comes from the client that built the interface.
     */
    @PATCH("users/{id}/")
    Call<BasicUserPerson> updateUser(@Path("id") Long id, @Body UpdateBasicUserPersonRequest request);

    /** Completes a sign-in's missing data (name, phone, church) with the token it gave. */
    @PATCH("users/{id}/")
    Call<BasicUserPerson> updateInformation(@Header("Authorization") String authorization, @Path("id") Long id,
                                            @Body Map<String, String> fields);

    /**
     * A primitive int query is always sent, yet the answer is still a list.
     */
    @GET("subgroups")
    Call<BaseListResponse<SubGroup>> getSubgroup(@Query("id") int subGroupId);

    /**
     * Lists the tertiary groups of one group; groupId is always sent.
     */
    @GET("tertiary-groups")
    Call<BaseListResponse<TertiaryGroup>> getAllTertiaryGroups(@Query("group") int groupId);

    /**
     * Retrofit URL-encodes path values, so a placeId holding a slash stays in one segment.
     */
    @GET("places/{id}")
    Call<PlaceGoogle> getPlace(@Path("id") String placeId);
    // reading plans

    @GET("reading-plans")
    Call<BaseListResponse<ReadingPlan>> getReadingPlans(@Query("limit") int limit, @Query("offset") long offset);

    @GET("reading-plans/{id}/days")
    Call<BaseListResponse<ReadingPlanDaily>> getReadingPlanDays(@Path("id") Long planId);

    @GET("reading-plans/days")
    Call<ReadingPlanDaily> getDailyReading(@Query("id") Long id);

    /**
     * Call<Void> drops the answer's body, so success shows only in the status code.
     */
    @PUT("reading-plans/days/{id}/read")
    Call<Void> setReadingAsRead(@Path("id") Long id, @Body WasRead wasRead);

    // sharing

    @POST("share")
    Call<ShareContentResponse> postShare(@Body ShareContentRequest request);

    // notifications

    @GET("notifications")
    Call<BaseListResponse<Notification>> getNotifications(@Query("offset") long offset);

    /**
     * Sends the whole Notification as the body and reads the answer as a String.
     */
    @PUT("notifications/{id}")
    Call<String> updateReadNotification(@Path("id") Long id, @Body Notification notification);

    @PUT("notifications/read-all")
    Call<String> readAllNotifications();

    // events

    @GET("events")
    Call<BaseListResponse<EventModel>> listEvents(@Query("offset") long offset, @Query("limit") long limit, @QueryMap Map<String, String> filters);

    /**
     * Has no offset or limit, so the answer is the backend's default page.
     */
    @GET("events/categories")
    Call<BaseListResponse<EventCategory>> listEventCategories();

    /**
     * Takes a primitive long id, so unlike the Long paths above it cannot be null.
     */
    @GET("events/{id}")
    Call<EventModel> getEvent(@Path("id") long id);

    /**
     * Posts an empty body and answers ShareContent, not the ShareContentResponse of postShare.
     */
    @POST("events/{id}/share")
    Call<ShareContent> shareEvent(@Path("id") long id);
    // hymnal

    /** A page of a hymnal's hymns; query filters by code or title. */
    @GET("hymnals/{hymnalId}/hymns")
    Call<BaseListResponse<Hymnal>> getHymnalBook(@Path("hymnalId") long hymnalId, @Query("query") String query, @Query("offset") long offset);

    /**
     * Answers one Hymnal, the same type that getHymnalBook lists.
     */
    @GET("hymns/{id}")
    Call<Hymnal> getHymnalDetail(@Path("id") long id);

    // bible

    /** The whole Bible text as JSON (a list of books), stored by the app on the first download. */
    @GET("bible")
    Call<String> getBible();

    // institutional pages

    /** The top-level page menus, each with its sub-menus. */
    @GET("pages")
    Call<BaseListResponse<InstitutionalPageGroupMenu>> getPages();

    /** A menu's resourceUri: its sub-menus, or its page. */
    @GET
    Call<InstitutionalPageGroupMenu> getInstitutionalPage(@Url String resourceUri);
    // menu screens: live, prayer request, news list, notes, cell dashboard

    @GET("live")
    Call<LiveHome> getLiveHome();

    /**
     * Answers a Message; a refusal's text is read from errorBody, as for the password reset above.
     */
    @POST("prayer-requests")
    Call<Message> sendPrayerRequest(@Body PrayerRequest request);

    /**
     * Offset is an int here but a long in the events and reading plan lists; both queries are
     * always sent.
     */
    @GET("news")
    Call<BaseListResponse<NewsItem>> getNews(@Query("offset") int offset, @Query("limit") int limit);

    @GET("notes")
    Call<BaseListResponse<Note>> getNotes(@Query("offset") int offset, @Query("limit") int limit);

    @POST("notes")
    Call<Note> addNote(@Body Note note);

    /**
     * Call<Void>: only the status tells whether the note was deleted.
     */
    @DELETE("notes/{id}")
    Call<Void> deleteNote(@Path("id") long id);

    @GET("cells/dashboard")
    Call<CellDashboard> getCellDashboard();

    // membership cards and small groups

    /** The signed-in user's approved small groups, each with a membership card. */
    @GET("membership-cards/small-groups")
    Call<BaseListResponse<SmallGroupMembership>> getMembershipCardSmallGroups();

    /** A member's profile, at the resource URI the user carries. */
    @GET
    Call<MemberProfileResponse> getMemberProfile(@Url String memberResourceUri);

    /** Generates a membership card's file and answers its link. */
    @POST("membership-cards")
    Call<SmallGroupFileResponse> postMembershipCard(@Body SmallGroupFileRequest request);

    /**
     * Lists the user's own memberships, while getAvailableSmallGroups lists groups to join.
     */
    @GET("small-groups/memberships")
    Call<BaseListResponse<SmallGroupMembership>> getMySmallGroups();

    @GET("small-groups")
    Call<BaseListResponse<SmallGroup>> getAvailableSmallGroups();

    /**
     * Answers the new membership, whose id is what disassociateSmallGroup takes.
     */
    @POST("small-groups/memberships")
    Call<SmallGroupMembership> associateSmallGroup(@Body AssociateSmallGroupRequest request);

    /**
     * A null membershipId fails while the request is being built.
     */
    @DELETE("small-groups/memberships/{id}")
    Call<String> disassociateSmallGroup(@Path("id") Long membershipId);
    // donations and payments
    @POST("donations")
    Call<PaymentBilletSuccess> sendDonation(@Body DonationRequest request);

    // home and splash

    @GET("home")
    Call<HomeData> getHome();

    @GET("live/check")
    Call<CheckLiveEvent> checkLiveEvents();

    /**
     * Left as a raw JsonArray; callers parse its entries themselves.
     */
    @GET("nomenclatures")
    Call<JsonArray> getNomenclatures();

    @GET("configuration")
    Call<Configuration> getConfiguration();

    /**
     * The Map goes out as the body, each entry one field.
     */
    @POST("users/unlock")
    Call<UnlockUserResponse> unlockUser(@Body Map<String, String> body);

    // event tickets
    @POST("events/{oid}/transactions")
    Call<br.com.velrerix.domain.model.event.EventTransaction> buyEventTickets(@Path("oid") String eventOid, @Body br.com.velrerix.domain.model.event.BuyTicketRequest request);

    /**
     * An okhttp3 RequestBody is sent as is, past any converter, so its media type is the caller's;
     * the name travels as a query.
     */
    @POST("events/{oid}/files")
    Call<br.com.velrerix.domain.model.event.UploadedFile> uploadEventTicketFile(@Path("oid") String eventOid, @Query("name") String name, @Body okhttp3.RequestBody file);

    /**
     * Answers a bare List, not a BaseListResponse, so there is no meta to page by.
     */
    @GET("events/transactions")
    Call<java.util.List<br.com.velrerix.domain.model.event.EventTransaction>> listEventTransactions();

    // donations

    @GET("donation-types")
    Call<List<DonationType>> getDonationTypes();

    /**
     * A null status is left out of the query; limit is always sent.
     */
    @GET("donations")
    Call<BaseListResponse<Donation>> getMyDonations(@Query("status") String status, @Query("offset") long offset, @Query("limit") int limit);

    // downloads
    @GET("downloads/home")
    Call<br.com.velrerix.data.network.model.download.DownloadHomeResponse> getDownloadHome(@Query("limit") int limit, @Query("offset") int offset, @Query("folder") Long folderId, @Query("category") Long categoryId);

    /**
     * Every boxed or String filter that is null is dropped from the URL, so one method serves the
     * plain list, a folder, a category, a search and a path.
     */
    @GET("downloads")
    Call<BaseListResponse<br.com.velrerix.domain.model.download.Download>> listDownloads(@Query("limit") int limit, @Query("offset") long offset, @Query("folder") Long folderId, @Query("category") Long categoryId, @Query("search") String search, @Query("path") String path);

    /**
     * A null folderId drops the folder query.
     */
    @GET("downloads/categories")
    Call<BaseListResponse<br.com.velrerix.domain.model.download.DownloadCategory>> listDownloadCategories(@Query("folder") Long folderId);

    @GET("downloads/{id}")
    Call<br.com.velrerix.domain.model.download.Download> getDownload(@Path("id") int id);

    /**
     * The Map<String, Boolean> is the body, and the answer is the Download again.
     */
    @POST("downloads/{id}/count")
    Call<br.com.velrerix.domain.model.download.Download> countDownload(@Path("id") int id, @Body Map<String, Boolean> body);

    // preaching

    @GET("preaches")
    Call<BaseListResponse<Preach>> getPreaches(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Takes an int id, as getDownload does, where events and hymns use a long.
     */
    @GET("preaches/{id}")
    Call<Preach> getPreach(@Path("id") int id);

    // advertising plans and my ads
    @GET("advertise-plans")
    Call<br.com.velrerix.models.advertise.AdvertisePlansResponse> getAdvertisePlans(@Query("subgroup") String subgroupId);

    /**
     * The answer is read as a plain String.
     */
    @POST("advertise-payments")
    Call<String> sendAdvertisePayment(@Body br.com.velrerix.models.advertise.AdvertisePayment payment);

    /** The signed-in user's ads. */
    @GET("advertise/my-ads")
    Call<JsonArray> getMyAds();
}
