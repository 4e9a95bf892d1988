/*
 * Maps Android layout resource ids to the matching ViewDataBinding classes for the androidx data
 * binding library. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which turns each R.layout id
 * into a dense local number from 1 to 205. getDataBinder looks a layout up there, requires a
 * non-null tag on the root view, and hands off to one of five createBindingsFor methods chosen by
 * the local number's block of fifty. Each of those switches on the local number, compares the view
 * tag with the exact string expected for that layout, and either constructs the binding or throws,
 * while unknown layouts yield null and collectDependencies adds the androidx base adapters mapper.
 */
package br.com.velrerix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.ibcentralsantoandre.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityBankAccountBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityTermsOfUseBindingImpl;
import databinding.BaseLayoutBindingImpl;
import databinding.BaseLayoutNoToolbarBindingImpl;
import databinding.BibleFragmentBindingImpl;
import databinding.DashboardCellActivityBindingImpl;
import databinding.DashboardCellItemBindingImpl;
import databinding.DonationCreditCardHeaderItemBindingImpl;
import databinding.DonationCreditCardItemBindingImpl;
import databinding.DownloadCategoriesErrorBindingImpl;
import databinding.DownloadCategoriesLoadingBindingImpl;
import databinding.DownloadDetailActivityBindingImpl;
import databinding.DownloadFolderContentActivityBindingImpl;
import databinding.DownloadFolderContentFragmentBindingImpl;
import databinding.DownloadFolderItemBindingImpl;
import databinding.DownloadFolderListFragmentBindingImpl;
import databinding.DownloadHomeActivityBindingImpl;
import databinding.DownloadHomeFragmentBindingImpl;
import databinding.DownloadListFragmentBindingImpl;
import databinding.DownloadListItemBindingImpl;
import databinding.DownloadListItemResumedBindingImpl;
import databinding.DownloadRatingItemBindingImpl;
import databinding.DownloadSearchFragmentBindingImpl;
import databinding.DownloadViewEmptyBindingImpl;
import databinding.DownloadViewEmptySearchBindingImpl;
import databinding.DownloadViewErrorBindingImpl;
import databinding.EventCalendarActivityBindingImpl;
import databinding.EventCalendarFragmentBindingImpl;
import databinding.EventCalendarItemBindingImpl;
import databinding.EventCalendarMonthItemBindingImpl;
import databinding.EventCalendarViewEmptyListBindingImpl;
import databinding.EventContactFragmentBindingImpl;
import databinding.EventDetailActivityBindingImpl;
import databinding.EventDetailFragmentBindingImpl;
import databinding.EventDetailTimeScheduleActionItemBindingImpl;
import databinding.EventHighlightedFragmentBindingImpl;
import databinding.EventHighlightedItemBindingImpl;
import databinding.EventHomeActivityBindingImpl;
import databinding.EventHomeFragmentBindingImpl;
import databinding.EventHomeFragmentToolbarBindingImpl;
import databinding.EventListActivityBindingImpl;
import databinding.EventListFilterActivityBindingImpl;
import databinding.EventListFilterCategoryItemBindingImpl;
import databinding.EventListFilterItemBindingImpl;
import databinding.EventListFilterOneSelectableItemBindingImpl;
import databinding.EventListFilterSelectableItemBindingImpl;
import databinding.EventListFilterToolbarBindingImpl;
import databinding.EventListFragmentBindingImpl;
import databinding.EventRegularItemBindingImpl;
import databinding.EventSpeakerInfoFragmentBindingImpl;
import databinding.EventSpeakerItemBindingImpl;
import databinding.EventSpeakersFragmentBindingImpl;
import databinding.EventTicketBuyerInfoViewErrorBindingImpl;
import databinding.EventTicketDetailBuyerInfoItemBindingImpl;
import databinding.EventTicketDetailFragmentBindingImpl;
import databinding.EventTicketDetailItemBindingImpl;
import databinding.EventTicketDetailQrCodeItemBindingImpl;
import databinding.EventTicketDetailQrCodeSoloItemBindingImpl;
import databinding.EventTicketDetailTransactionItemBindingImpl;
import databinding.EventTicketDetailViewPagerBindingImpl;
import databinding.EventTicketPurchaseActivityBindingImpl;
import databinding.EventTicketPurchaseBilletItemBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsChoicesViewBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsCustomViewBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsEditTextBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl;
import databinding.EventTicketPurchaseInfoFieldsUploadViewBindingImpl;
import databinding.EventTicketPurchasePaymentFragmentBindingImpl;
import databinding.EventTicketPurchasePixItemBindingImpl;
import databinding.EventTicketPurchaseSelectTicketsFragmentBindingImpl;
import databinding.EventTicketPurchaseTicketInfoFragmentBindingImpl;
import databinding.EventTicketPurchaseTicketPaymentItemBindingImpl;
import databinding.EventTicketTypeInfoItemBindingImpl;
import databinding.EventTicketTypeItemBindingImpl;
import databinding.EventTimeScheduleActionItemBindingImpl;
import databinding.EventTimeScheduleDayItemBindingImpl;
import databinding.EventTimeScheduleFragmentBindingImpl;
import databinding.EventTimeScheduleInfoFragmentBindingImpl;
import databinding.EventTransactionItemBindingImpl;
import databinding.EventTransactionListActivityBindingImpl;
import databinding.EventTransactionTicketItemBindingImpl;
import databinding.EventViewEmptyBindingImpl;
import databinding.EventViewEmptySimpleBindingImpl;
import databinding.EventViewErrorBindingImpl;
import databinding.EventViewErrorSimpleBindingImpl;
import databinding.FeelingContentDialogBindingImpl;
import databinding.FeelingGoodDialogBindingImpl;
import databinding.FeelingItemBindingImpl;
import databinding.FeelingMainDialogBindingImpl;
import databinding.FeelingPrayDialogBindingImpl;
import databinding.FeelingSuccessDialogBindingImpl;
import databinding.FeelingTestimonyDialogBindingImpl;
import databinding.FragmentContactBindingImpl;
import databinding.FragmentDonationInfoBindingImpl;
import databinding.FragmentDonationPaymentOptionsBindingImpl;
import databinding.FragmentDonationValueBindingImpl;
import databinding.FragmentDonationsBindingImpl;
import databinding.FragmentDownloadLimitBindingImpl;
import databinding.FragmentDownloadListBindingImpl;
import databinding.FragmentHomePrayerRequestBindingImpl;
import databinding.FragmentHomeProDonationsBindingImpl;
import databinding.FragmentHomeProDownloadsBindingImpl;
import databinding.FragmentNewsBindingImpl;
import databinding.FragmentTermsOfUseBindingImpl;
import databinding.HomeActivityBindingImpl;
import databinding.HomeContentBindingImpl;
import databinding.HomeMainFragmentBindingImpl;
import databinding.HomeProActivityBindingImpl;
import databinding.HomeProContactFragmentBindingImpl;
import databinding.HomeProDownloadsFragmentBindingImpl;
import databinding.HomeProFragmentBindingImpl;
import databinding.HomeProGridNewsItemBindingImpl;
import databinding.HomeProHorizontalNewsItemBindingImpl;
import databinding.HomeProHorizontalNewsSeeMoreItemBindingImpl;
import databinding.HomeProLiveFragmentBindingImpl;
import databinding.HomeProNewsFragmentBindingImpl;
import databinding.HomeProRadioFragmentBindingImpl;
import databinding.ItemBankAccountBindingImpl;
import databinding.ItemTermsOfUserBindingImpl;
import databinding.LiveDetailAcceptJesusFragmentBindingImpl;
import databinding.LiveDetailActivityBindingImpl;
import databinding.LiveDetailAskForPrayerFragmentBindingImpl;
import databinding.LiveDetailDonationFragmentBindingImpl;
import databinding.LiveDetailDonationTypeItemBindingImpl;
import databinding.LiveDetailHomeFragmentBindingImpl;
import databinding.LiveDetailReactionItemBindingImpl;
import databinding.LiveDetailVideoControlsBindingImpl;
import databinding.LiveHomeChannelItemBindingImpl;
import databinding.LiveHomeFragmentBindingImpl;
import databinding.LiveHomeTransmissionItemBindingImpl;
import databinding.MaterialCellActivityBindingImpl;
import databinding.MaterialCellDetailActivityBindingImpl;
import databinding.MaterialCellItemBindingImpl;
import databinding.NewsDetailFragmentBindingImpl;
import databinding.NewsItemBindingImpl;
import databinding.PageStateItemBindingImpl;
import databinding.PaymentnewBilletSuccessFragmentBindingImpl;
import databinding.PaymentnewCreditCardHeaderItemBindingImpl;
import databinding.PaymentnewCreditCardItemBindingImpl;
import databinding.PaymentnewCreditCardSuccessFragmentBindingImpl;
import databinding.PaymentnewDonationOptionsFragmentBindingImpl;
import databinding.PaymentnewLoadingFragmentBindingImpl;
import databinding.PaymentnewPaymentCoreFragmentBindingImpl;
import databinding.PaymentnewPaymentDonationValueFragmentBindingImpl;
import databinding.PaymentnewPaymentFragmentBindingImpl;
import databinding.PaymentnewPixSuccessFragmentBindingImpl;
import databinding.PreachDetailActivityBindingImpl;
import databinding.PreachDetailAudioFragmentBindingImpl;
import databinding.PreachDetailFragmentBindingImpl;
import databinding.PreachDetailTextFragmentBindingImpl;
import databinding.PreachFilterActivityBindingImpl;
import databinding.PreachHighlightedHomeItemBindingImpl;
import databinding.PreachHomeActivityBindingImpl;
import databinding.PreachHomeFragmentBindingImpl;
import databinding.PreachListAlternativeItemBindingImpl;
import databinding.PreachListFragmentBindingImpl;
import databinding.PreachListItemBindingImpl;
import databinding.PreachSearchActivityBindingImpl;
import databinding.PreachSeriesDetailActivityBindingImpl;
import databinding.PreachSeriesDetailFragmentBindingImpl;
import databinding.PreachSeriesFilterFragmentBindingImpl;
import databinding.PreachSeriesFilterSelectableItemBindingImpl;
import databinding.PreachSeriesHighlightedItemBindingImpl;
import databinding.PreachSeriesHighlightedListFragmentBindingImpl;
import databinding.PreachSeriesListAlternativeItemBindingImpl;
import databinding.PreachSeriesListFilterItemBindingImpl;
import databinding.PreachSeriesListFragmentBindingImpl;
import databinding.PreachSeriesListItemBindingImpl;
import databinding.PreachSeriesSearchFragmentBindingImpl;
import databinding.PreachViewEmptyBindingImpl;
import databinding.PreachViewErrorBindingImpl;
import databinding.PreachViewLoadBindingImpl;
import databinding.ProfileFragmentBindingImpl;
import databinding.ReportCellMeetingActivityBindingImpl;
import databinding.ReportCellMeetingCancelActivityBindingImpl;
import databinding.ReportCellMeetingDetailActivityBindingImpl;
import databinding.ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl;
import databinding.ReportCellMeetingItemBindingImpl;
import databinding.ReportCellMeetingRegisterActivityBindingImpl;
import databinding.ReportCellMeetingRegisterAddMemberActivityBindingImpl;
import databinding.ReportCellMeetingRegisterObservationFragmentBindingImpl;
import databinding.ReportCellMeetingRegisterParticipantsFragmentBindingImpl;
import databinding.ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl;
import databinding.ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl;
import databinding.ReportCellMeetingRegisterSearchMemberActivityBindingImpl;
import databinding.ReportCellMeetingRegisterSearchMemberItemBindingImpl;
import databinding.ReportCellMeetingRegisterVisitorsFragmentBindingImpl;
import databinding.SearchFragmentBindingImpl;
import databinding.SearchListItemBindingImpl;
import databinding.ShareBottomViewBindingImpl;
import databinding.SmallGroupStarComponentBindingImpl;
import databinding.SmallGroupStarComponentFragmentBindingImpl;
import databinding.SmallGroupTagComponentBindingImpl;
import databinding.SmallGroupTagComponentItemBindingImpl;
import databinding.StepperItemBindingImpl;
import databinding.StepperItem2BindingImpl;
import databinding.ToolbarDefaultBindingImpl;
import databinding.ToolbarWithInsetStartBindingImpl;
import databinding.ViewEmptyBindingImpl;
import databinding.ViewEmptyCentralizedBindingImpl;
import databinding.ViewErrorBindingImpl;
import databinding.ViewErrorBindingBindingImpl;
import databinding.ViewLoadBindingImpl;

/**
 * Holds no instance state: every field is static and final and is filled during class
 * initialization, so all instances read the same lookup table. The mapper answers only for layout
 * ids present in INTERNAL_LAYOUT_ID_LOOKUP. For any other id, getDataBinder returns null, which
 * tells the caller this mapper has no binding for that layout. Adding a layout takes three steps
 * that must agree: a new constant, a put in the static block, and a case in the group method whose
 * range holds the new number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not a layout of this mapper", so no real layout
   * may ever be given 0. The 205 constants run from 1 to 205 without gaps, which lets
   * getDataBinder pick a group method by integer division alone and lets each group method hold
   * exactly fifty consecutive cases.
   */
  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 1;

  /**
   * Number 2 gives (2 - 1) / 50 = 0 in getDataBinder, so activity_login is built in
   * createBindingsFor1To50, like every number from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * activity_terms_of_use (3) and fragment_terms_of_use (106) are separate entries handled in
   * separate group methods: 3 gives (3 - 1) / 50 = 0, while 106 gives (106 - 1) / 50 = 2, so they
   * land in group 0 and group 2.
   */
  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 3;

  /**
   * base_layout (4) and base_layout_no_toolbar (5) each have their own key in the lookup and their
   * own exact tag string, so the tag of one layout can never create the binding of the other, even
   * though one name starts with the other.
   */
  private static final int LAYOUT_BASELAYOUT = 4;

  private static final int LAYOUT_BASELAYOUTNOTOOLBAR = 5;

  private static final int LAYOUT_BIBLEFRAGMENT = 6;

  private static final int LAYOUT_DASHBOARDCELLACTIVITY = 7;

  /**
   * dashboard_cell_item is 8 and material_cell_item is 135, so items with similar names can sit in
   * different group methods: 8 gives index 0, while 135 gives (135 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DASHBOARDCELLITEM = 8;

  private static final int LAYOUT_DONATIONCREDITCARDHEADERITEM = 9;

  /**
   * donation_credit_card_item (10) and paymentnew_credit_card_item (141) are distinct layouts with
   * distinct binding classes; 10 is handled in group 0, while 141 gives (141 - 1) / 50 = 2 and is
   * handled in createBindingsFor101To150.
   */
  private static final int LAYOUT_DONATIONCREDITCARDITEM = 10;

  private static final int LAYOUT_DOWNLOADCATEGORIESERROR = 11;

  private static final int LAYOUT_DOWNLOADCATEGORIESLOADING = 12;

  private static final int LAYOUT_DOWNLOADDETAILACTIVITY = 13;

  /**
   * download_folder_content_activity (14) and download_folder_content_fragment (15) differ only in
   * their last word, and each gets its own constant, lookup key and expected tag.
   */
  private static final int LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY = 14;

  private static final int LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT = 15;

  private static final int LAYOUT_DOWNLOADFOLDERITEM = 16;

  private static final int LAYOUT_DOWNLOADFOLDERLISTFRAGMENT = 17;

  private static final int LAYOUT_DOWNLOADHOMEACTIVITY = 18;

  private static final int LAYOUT_DOWNLOADHOMEFRAGMENT = 19;

  private static final int LAYOUT_DOWNLOADLISTFRAGMENT = 20;

  /**
   * download_list_item (21) and download_list_item_resumed (22) are neighbours. Because the tag
   * comparison is exact, the shorter name's tag "layout/download_list_item_0" is not accepted for
   * number 22, and the reverse also holds.
   */
  private static final int LAYOUT_DOWNLOADLISTITEM = 21;

  private static final int LAYOUT_DOWNLOADLISTITEMRESUMED = 22;

  private static final int LAYOUT_DOWNLOADRATINGITEM = 23;

  private static final int LAYOUT_DOWNLOADSEARCHFRAGMENT = 24;

  /**
   * download_view_empty (25) and download_view_empty_search (26) are separate layouts. Both sit in
   * group 0, since 25 and 26 both give index 0 after subtracting 1 and dividing by 50.
   */
  private static final int LAYOUT_DOWNLOADVIEWEMPTY = 25;

  private static final int LAYOUT_DOWNLOADVIEWEMPTYSEARCH = 26;

  private static final int LAYOUT_DOWNLOADVIEWERROR = 27;

  /**
   * Number 28 starts the run of event_ layouts, which continues to 87 and so crosses the 50/51
   * boundary: numbers 28 to 50 are handled in createBindingsFor1To50 and numbers 51 to 87 in
   * createBindingsFor51To100.
   */
  private static final int LAYOUT_EVENTCALENDARACTIVITY = 28;

  private static final int LAYOUT_EVENTCALENDARFRAGMENT = 29;

  private static final int LAYOUT_EVENTCALENDARITEM = 30;

  private static final int LAYOUT_EVENTCALENDARMONTHITEM = 31;

  private static final int LAYOUT_EVENTCALENDARVIEWEMPTYLIST = 32;

  private static final int LAYOUT_EVENTCONTACTFRAGMENT = 33;

  private static final int LAYOUT_EVENTDETAILACTIVITY = 34;

  private static final int LAYOUT_EVENTDETAILFRAGMENT = 35;

  /**
   * event_detail_time_schedule_action_item is 36, and the similarly named
   * event_time_schedule_action_item is 77. They sit in different group methods, because 36 gives
   * (36 - 1) / 50 = 0 and 77 gives (77 - 1) / 50 = 1.
   */
  private static final int LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM = 36;

  private static final int LAYOUT_EVENTHIGHLIGHTEDFRAGMENT = 37;

  private static final int LAYOUT_EVENTHIGHLIGHTEDITEM = 38;

  private static final int LAYOUT_EVENTHOMEACTIVITY = 39;

  private static final int LAYOUT_EVENTHOMEFRAGMENT = 40;

  /**
   * event_home_fragment_toolbar (41) has its own binding class apart from event_home_fragment
   * (40), so each of the two layouts resolves independently by its own resource id.
   */
  private static final int LAYOUT_EVENTHOMEFRAGMENTTOOLBAR = 41;

  private static final int LAYOUT_EVENTLISTACTIVITY = 42;

  private static final int LAYOUT_EVENTLISTFILTERACTIVITY = 43;

  private static final int LAYOUT_EVENTLISTFILTERCATEGORYITEM = 44;

  private static final int LAYOUT_EVENTLISTFILTERITEM = 45;

  /**
   * event_list_filter_one_selectable_item (46) and event_list_filter_selectable_item (47) are
   * neighbours whose tags differ only by "one_". The exact equals check keeps either tag from
   * matching the other's case.
   */
  private static final int LAYOUT_EVENTLISTFILTERONESELECTABLEITEM = 46;

  private static final int LAYOUT_EVENTLISTFILTERSELECTABLEITEM = 47;

  private static final int LAYOUT_EVENTLISTFILTERTOOLBAR = 48;

  private static final int LAYOUT_EVENTLISTFRAGMENT = 49;

  /**
   * Number 50 is the last one handled by createBindingsFor1To50: (50 - 1) / 50 = 49 / 50 = 0, so
   * the subtraction in getDataBinder keeps it in group 0 rather than pushing it to group 1.
   */
  private static final int LAYOUT_EVENTREGULARITEM = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, so event_speaker_info_fragment is built
   * in createBindingsFor51To100.
   */
  private static final int LAYOUT_EVENTSPEAKERINFOFRAGMENT = 51;

  /**
   * event_speaker_item (52) and event_speakers_fragment (53) have names that differ by one letter
   * before the underscore, and they remain separate keys, separate cases and separate tag strings.
   */
  private static final int LAYOUT_EVENTSPEAKERITEM = 52;

  private static final int LAYOUT_EVENTSPEAKERSFRAGMENT = 53;

  private static final int LAYOUT_EVENTTICKETBUYERINFOVIEWERROR = 54;

  private static final int LAYOUT_EVENTTICKETDETAILBUYERINFOITEM = 55;

  private static final int LAYOUT_EVENTTICKETDETAILFRAGMENT = 56;

  private static final int LAYOUT_EVENTTICKETDETAILITEM = 57;

  /**
   * event_ticket_detail_qr_code_item (58) and event_ticket_detail_qr_code_solo_item (59) are
   * distinct layouts. The solo tag "layout/event_ticket_detail_qr_code_solo_item_0" does not equal
   * the tag expected for 58, so each view creates only its own binding.
   */
  private static final int LAYOUT_EVENTTICKETDETAILQRCODEITEM = 58;

  private static final int LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM = 59;

  private static final int LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM = 60;

  private static final int LAYOUT_EVENTTICKETDETAILVIEWPAGER = 61;

  private static final int LAYOUT_EVENTTICKETPURCHASEACTIVITY = 62;

  private static final int LAYOUT_EVENTTICKETPURCHASEBILLETITEM = 63;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW = 64;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW = 65;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT = 66;

  /**
   * Number 67 has the longest name of the event ticket info field layouts, but length plays no
   * part in the lookup: it is one resource id key mapped to one int, like every other entry.
   */
  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE = 67;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG = 68;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW = 69;

  private static final int LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT = 70;

  private static final int LAYOUT_EVENTTICKETPURCHASEPIXITEM = 71;

  private static final int LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT = 72;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT = 73;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM = 74;

  /**
   * event_ticket_type_info_item (75) and event_ticket_type_item (76) both give index 1 ((75 - 1) /
   * 50 = 1, (76 - 1) / 50 = 1), so both cases live in createBindingsFor51To100.
   */
  private static final int LAYOUT_EVENTTICKETTYPEINFOITEM = 75;

  private static final int LAYOUT_EVENTTICKETTYPEITEM = 76;

  private static final int LAYOUT_EVENTTIMESCHEDULEACTIONITEM = 77;

  private static final int LAYOUT_EVENTTIMESCHEDULEDAYITEM = 78;

  private static final int LAYOUT_EVENTTIMESCHEDULEFRAGMENT = 79;

  private static final int LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT = 80;

  private static final int LAYOUT_EVENTTRANSACTIONITEM = 81;

  private static final int LAYOUT_EVENTTRANSACTIONLISTACTIVITY = 82;

  private static final int LAYOUT_EVENTTRANSACTIONTICKETITEM = 83;

  /**
   * Numbers 84 to 87 are the event empty and error views, each in a plain and a _simple form. All
   * four sit in group 1, and each is told apart from its _simple twin only by its exact tag text.
   */
  private static final int LAYOUT_EVENTVIEWEMPTY = 84;

  private static final int LAYOUT_EVENTVIEWEMPTYSIMPLE = 85;

  private static final int LAYOUT_EVENTVIEWERROR = 86;

  private static final int LAYOUT_EVENTVIEWERRORSIMPLE = 87;

  /**
   * The feeling_ layouts occupy 88 to 94 without a break. All of them give index 1 after (n - 1) /
   * 50, so createBindingsFor51To100 holds every one of their cases.
   */
  private static final int LAYOUT_FEELINGCONTENTDIALOG = 88;

  private static final int LAYOUT_FEELINGGOODDIALOG = 89;

  private static final int LAYOUT_FEELINGITEM = 90;

  private static final int LAYOUT_FEELINGMAINDIALOG = 91;

  private static final int LAYOUT_FEELINGPRAYDIALOG = 92;

  private static final int LAYOUT_FEELINGSUCCESSDIALOG = 93;

  private static final int LAYOUT_FEELINGTESTIMONYDIALOG = 94;

  /**
   * Three contact layouts are spread over three groups: event_contact_fragment (33) gives index 0,
   * fragment_contact (95) gives index 1, and home_pro_contact_fragment (111) gives index 2.
   */
  private static final int LAYOUT_FRAGMENTCONTACT = 95;

  private static final int LAYOUT_FRAGMENTDONATIONINFO = 96;

  private static final int LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS = 97;

  private static final int LAYOUT_FRAGMENTDONATIONVALUE = 98;

  private static final int LAYOUT_FRAGMENTDONATIONS = 99;

  /**
   * Number 100 is the last one handled by createBindingsFor51To100, since (100 - 1) / 50 = 99 / 50
   * = 1.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADLIMIT = 100;

  /**
   * Number 101 opens the third group: (101 - 1) / 50 = 2, so fragment_download_list is built in
   * createBindingsFor101To150.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 101;

  private static final int LAYOUT_FRAGMENTHOMEPRAYERREQUEST = 102;

  private static final int LAYOUT_FRAGMENTHOMEPRODONATIONS = 103;

  private static final int LAYOUT_FRAGMENTHOMEPRODOWNLOADS = 104;

  private static final int LAYOUT_FRAGMENTNEWS = 105;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 106;

  /**
   * home_activity (107) and home_content (108) are neighbours in group 2, and each has its own
   * binding class and tag.
   */
  private static final int LAYOUT_HOMEACTIVITY = 107;

  private static final int LAYOUT_HOMECONTENT = 108;

  private static final int LAYOUT_HOMEMAINFRAGMENT = 109;

  private static final int LAYOUT_HOMEPROACTIVITY = 110;

  private static final int LAYOUT_HOMEPROCONTACTFRAGMENT = 111;

  private static final int LAYOUT_HOMEPRODOWNLOADSFRAGMENT = 112;

  /**
   * home_pro_fragment is 113. The home_pro_ layouts run from 110 to 119, all of them inside the
   * 101 to 150 range, so their cases are all found in createBindingsFor101To150.
   */
  private static final int LAYOUT_HOMEPROFRAGMENT = 113;

  private static final int LAYOUT_HOMEPROGRIDNEWSITEM = 114;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSITEM = 115;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM = 116;

  private static final int LAYOUT_HOMEPROLIVEFRAGMENT = 117;

  private static final int LAYOUT_HOMEPRONEWSFRAGMENT = 118;

  private static final int LAYOUT_HOMEPRORADIOFRAGMENT = 119;

  /**
   * item_bank_account is 120, while activity_bank_account is 1. The first is handled in group 2
   * ((120 - 1) / 50 = 2), and the second in group 0.
   */
  private static final int LAYOUT_ITEMBANKACCOUNT = 120;

  /**
   * Number 121 keeps the layout's own spelling item_terms_of_user, and the expected tag in its
   * case uses the same spelling, so the constant, the put and the tag string all have to agree
   * letter for letter.
   */
  private static final int LAYOUT_ITEMTERMSOFUSER = 121;

  private static final int LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT = 122;

  private static final int LAYOUT_LIVEDETAILACTIVITY = 123;

  private static final int LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT = 124;

  private static final int LAYOUT_LIVEDETAILDONATIONFRAGMENT = 125;

  private static final int LAYOUT_LIVEDETAILDONATIONTYPEITEM = 126;

  private static final int LAYOUT_LIVEDETAILHOMEFRAGMENT = 127;

  private static final int LAYOUT_LIVEDETAILREACTIONITEM = 128;

  private static final int LAYOUT_LIVEDETAILVIDEOCONTROLS = 129;

  private static final int LAYOUT_LIVEHOMECHANNELITEM = 130;

  /**
   * live_home_fragment is 131. The live_ layouts run from 122 to 132, all of them inside group 2.
   */
  private static final int LAYOUT_LIVEHOMEFRAGMENT = 131;

  private static final int LAYOUT_LIVEHOMETRANSMISSIONITEM = 132;

  private static final int LAYOUT_MATERIALCELLACTIVITY = 133;

  private static final int LAYOUT_MATERIALCELLDETAILACTIVITY = 134;

  private static final int LAYOUT_MATERIALCELLITEM = 135;

  private static final int LAYOUT_NEWSDETAILFRAGMENT = 136;

  private static final int LAYOUT_NEWSITEM = 137;

  /**
   * page_state_item is 138, handled in createBindingsFor101To150 because (138 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PAGESTATEITEM = 138;

  /**
   * Number 139 starts the paymentnew_ layouts, which run to 148 and all fall into group 2.
   */
  private static final int LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT = 139;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM = 140;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDITEM = 141;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT = 142;

  private static final int LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT = 143;

  private static final int LAYOUT_PAYMENTNEWLOADINGFRAGMENT = 144;

  private static final int LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT = 145;

  private static final int LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT = 146;

  private static final int LAYOUT_PAYMENTNEWPAYMENTFRAGMENT = 147;

  /**
   * paymentnew_pix_success_fragment is 148, and its case sits near the end of
   * createBindingsFor101To150, just before the two preach_detail entries that close that group.
   */
  private static final int LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT = 148;

  /**
   * Number 149 opens the preach_ run, which spans the boundary between group 2 and group 3: 149
   * and 150 give index 2, while 151 onward gives index 3.
   */
  private static final int LAYOUT_PREACHDETAILACTIVITY = 149;

  /**
   * Number 150 is the last one handled by createBindingsFor101To150, since (150 - 1) / 50 = 149 /
   * 50 = 2.
   */
  private static final int LAYOUT_PREACHDETAILAUDIOFRAGMENT = 150;

  /**
   * Number 151 opens the fourth group: (151 - 1) / 50 = 3, so preach_detail_fragment is built in
   * createBindingsFor151To200, while its sibling preach_detail_activity (149) is built in the
   * group before.
   */
  private static final int LAYOUT_PREACHDETAILFRAGMENT = 151;

  private static final int LAYOUT_PREACHDETAILTEXTFRAGMENT = 152;

  private static final int LAYOUT_PREACHFILTERACTIVITY = 153;

  private static final int LAYOUT_PREACHHIGHLIGHTEDHOMEITEM = 154;

  private static final int LAYOUT_PREACHHOMEACTIVITY = 155;

  private static final int LAYOUT_PREACHHOMEFRAGMENT = 156;

  private static final int LAYOUT_PREACHLISTALTERNATIVEITEM = 157;

  private static final int LAYOUT_PREACHLISTFRAGMENT = 158;

  private static final int LAYOUT_PREACHLISTITEM = 159;

  private static final int LAYOUT_PREACHSEARCHACTIVITY = 160;

  private static final int LAYOUT_PREACHSERIESDETAILACTIVITY = 161;

  private static final int LAYOUT_PREACHSERIESDETAILFRAGMENT = 162;

  private static final int LAYOUT_PREACHSERIESFILTERFRAGMENT = 163;

  private static final int LAYOUT_PREACHSERIESFILTERSELECTABLEITEM = 164;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDITEM = 165;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT = 166;

  private static final int LAYOUT_PREACHSERIESLISTALTERNATIVEITEM = 167;

  private static final int LAYOUT_PREACHSERIESLISTFILTERITEM = 168;

  private static final int LAYOUT_PREACHSERIESLISTFRAGMENT = 169;

  private static final int LAYOUT_PREACHSERIESLISTITEM = 170;

  private static final int LAYOUT_PREACHSERIESSEARCHFRAGMENT = 171;

  /**
   * Numbers 172 to 174 are the preach empty, error and load views, separate from the shared
   * view_empty, view_error and view_load (201, 203, 205) in group 4.
   */
  private static final int LAYOUT_PREACHVIEWEMPTY = 172;

  private static final int LAYOUT_PREACHVIEWERROR = 173;

  private static final int LAYOUT_PREACHVIEWLOAD = 174;

  /**
   * profile_fragment is 175, which gives (175 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PROFILEFRAGMENT = 175;

  /**
   * Number 176 starts the report_cell_meeting_ layouts, which run to 189, all in group 3.
   */
  private static final int LAYOUT_REPORTCELLMEETINGACTIVITY = 176;

  private static final int LAYOUT_REPORTCELLMEETINGCANCELACTIVITY = 177;

  private static final int LAYOUT_REPORTCELLMEETINGDETAILACTIVITY = 178;

  private static final int LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM = 179;

  private static final int LAYOUT_REPORTCELLMEETINGITEM = 180;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY = 181;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY = 182;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT = 183;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT = 184;

  /**
   * Number 185 has the longest name in the table. It still resolves the same way: its resource id
   * maps to 185, which gives index 3, and its case compares the full tag string.
   */
  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM = 185;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM = 186;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY = 187;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM = 188;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT = 189;

  /**
   * search_fragment (190) is distinct from download_search_fragment (24) and
   * preach_series_search_fragment (171), and the three are handled in groups 3, 0 and 3.
   */
  private static final int LAYOUT_SEARCHFRAGMENT = 190;

  private static final int LAYOUT_SEARCHLISTITEM = 191;

  private static final int LAYOUT_SHAREBOTTOMVIEW = 192;

  /**
   * The small_group_ layouts take 193 to 196: two component layouts, a component fragment and a
   * component item, each with its own binding class.
   */
  private static final int LAYOUT_SMALLGROUPSTARCOMPONENT = 193;

  private static final int LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT = 194;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENT = 195;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENTITEM = 196;

  private static final int LAYOUT_STEPPERITEM = 197;

  /**
   * Number 198 belongs to stepper_item_2. The digit is part of the layout name, so its expected
   * tag reads "layout/stepper_item_2_0", with the name's own digit before the closing suffix.
   */
  private static final int LAYOUT_STEPPERITEM2 = 198;

  private static final int LAYOUT_TOOLBARDEFAULT = 199;

  /**
   * Number 200 is the last one handled by createBindingsFor151To200, since (200 - 1) / 50 = 199 /
   * 50 = 3.
   */
  private static final int LAYOUT_TOOLBARWITHINSETSTART = 200;

  /**
   * Number 201 opens the fifth group: (201 - 1) / 50 = 4, so view_empty is built in
   * createBindingsFor201To205.
   */
  private static final int LAYOUT_VIEWEMPTY = 201;

  private static final int LAYOUT_VIEWEMPTYCENTRALIZED = 202;

  /**
   * view_error (203) and view_error_binding (204) are separate layouts. The exact tag comparison
   * keeps "layout/view_error_0" from being accepted for 204, and the reverse also holds.
   */
  private static final int LAYOUT_VIEWERROR = 203;

  private static final int LAYOUT_VIEWERRORBINDING = 204;

  /**
   * Number 205 is the highest, so getDataBinder's index never exceeds (205 - 1) / 50 = 4. A number
   * from 206 to 250 would also give 4 and would need its case in createBindingsFor201To205, while
   * 251 would give index 5, for which getDataBinder has no case.
   */
  private static final int LAYOUT_VIEWLOAD = 205;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray maps int
   * keys to int values without boxing and returns 0 for an absent key, which is why 0 is kept free
   * of real layouts. The initial capacity of 205 equals the number of put calls in the static
   * block, so filling the array needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // The static block runs once, when the class is initialized and before any of its methods can
    // run, so getDataBinder always sees a filled table. Each put pairs one R.layout id with one
    // local constant. If two puts used the same resource id, the later put would replace the
    // earlier one, and one local number would become unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_no_toolbar, LAYOUT_BASELAYOUTNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bible_fragment, LAYOUT_BIBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_cell_activity, LAYOUT_DASHBOARDCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_cell_item, LAYOUT_DASHBOARDCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_header_item, LAYOUT_DONATIONCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_item, LAYOUT_DONATIONCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_error, LAYOUT_DOWNLOADCATEGORIESERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_loading, LAYOUT_DOWNLOADCATEGORIESLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_detail_activity, LAYOUT_DOWNLOADDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_activity, LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_fragment, LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_item, LAYOUT_DOWNLOADFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_list_fragment, LAYOUT_DOWNLOADFOLDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_activity, LAYOUT_DOWNLOADHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_fragment, LAYOUT_DOWNLOADHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_fragment, LAYOUT_DOWNLOADLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item, LAYOUT_DOWNLOADLISTITEM);
    // The keys are resource ids, not names, so download_list_item_resumed and download_list_item
    // are separate keys, even though one name starts with the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item_resumed, LAYOUT_DOWNLOADLISTITEMRESUMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_rating_item, LAYOUT_DOWNLOADRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_search_fragment, LAYOUT_DOWNLOADSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty, LAYOUT_DOWNLOADVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty_search, LAYOUT_DOWNLOADVIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_error, LAYOUT_DOWNLOADVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_activity, LAYOUT_EVENTCALENDARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_fragment, LAYOUT_EVENTCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_item, LAYOUT_EVENTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_month_item, LAYOUT_EVENTCALENDARMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_view_empty_list, LAYOUT_EVENTCALENDARVIEWEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_contact_fragment, LAYOUT_EVENTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_activity, LAYOUT_EVENTDETAILACTIVITY);
    // event_detail_fragment maps to 35 and event_detail_activity, just above, to 34. Activity and
    // fragment layouts of the same feature always get separate entries here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_fragment, LAYOUT_EVENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_time_schedule_action_item, LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_fragment, LAYOUT_EVENTHIGHLIGHTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_item, LAYOUT_EVENTHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_activity, LAYOUT_EVENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment, LAYOUT_EVENTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment_toolbar, LAYOUT_EVENTHOMEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_activity, LAYOUT_EVENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_activity, LAYOUT_EVENTLISTFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_category_item, LAYOUT_EVENTLISTFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_item, LAYOUT_EVENTLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_one_selectable_item, LAYOUT_EVENTLISTFILTERONESELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_selectable_item, LAYOUT_EVENTLISTFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_toolbar, LAYOUT_EVENTLISTFILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_fragment, LAYOUT_EVENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_regular_item, LAYOUT_EVENTREGULARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_info_fragment, LAYOUT_EVENTSPEAKERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_item, LAYOUT_EVENTSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speakers_fragment, LAYOUT_EVENTSPEAKERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_buyer_info_view_error, LAYOUT_EVENTTICKETBUYERINFOVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_buyer_info_item, LAYOUT_EVENTTICKETDETAILBUYERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_fragment, LAYOUT_EVENTTICKETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_item, LAYOUT_EVENTTICKETDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_item, LAYOUT_EVENTTICKETDETAILQRCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_solo_item, LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_transaction_item, LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_view_pager, LAYOUT_EVENTTICKETDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_activity, LAYOUT_EVENTTICKETPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_billet_item, LAYOUT_EVENTTICKETPURCHASEBILLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_choices_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_custom_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_upload_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_payment_fragment, LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_pix_item, LAYOUT_EVENTTICKETPURCHASEPIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_select_tickets_fragment, LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_info_fragment, LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_payment_item, LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_info_item, LAYOUT_EVENTTICKETTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_item, LAYOUT_EVENTTICKETTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_action_item, LAYOUT_EVENTTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_day_item, LAYOUT_EVENTTIMESCHEDULEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_fragment, LAYOUT_EVENTTIMESCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_info_fragment, LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_item, LAYOUT_EVENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_list_activity, LAYOUT_EVENTTRANSACTIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_ticket_item, LAYOUT_EVENTTRANSACTIONTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty, LAYOUT_EVENTVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty_simple, LAYOUT_EVENTVIEWEMPTYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error, LAYOUT_EVENTVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error_simple, LAYOUT_EVENTVIEWERRORSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_content_dialog, LAYOUT_FEELINGCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_good_dialog, LAYOUT_FEELINGGOODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_item, LAYOUT_FEELINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_main_dialog, LAYOUT_FEELINGMAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_pray_dialog, LAYOUT_FEELINGPRAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_success_dialog, LAYOUT_FEELINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_testimony_dialog, LAYOUT_FEELINGTESTIMONYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_info, LAYOUT_FRAGMENTDONATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_payment_options, LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_value, LAYOUT_FRAGMENTDONATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_limit, LAYOUT_FRAGMENTDOWNLOADLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prayer_request, LAYOUT_FRAGMENTHOMEPRAYERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pro_donations, LAYOUT_FRAGMENTHOMEPRODONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pro_downloads, LAYOUT_FRAGMENTHOMEPRODOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_fragment, LAYOUT_HOMEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_activity, LAYOUT_HOMEPROACTIVITY);
    // home_pro_contact_fragment maps to 111. Each put line pairs a layout with the constant of the
    // same spelling, and that pairing is what the group methods rely on when they switch on the
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_contact_fragment, LAYOUT_HOMEPROCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_downloads_fragment, LAYOUT_HOMEPRODOWNLOADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_fragment, LAYOUT_HOMEPROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_grid_news_item, LAYOUT_HOMEPROGRIDNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_item, LAYOUT_HOMEPROHORIZONTALNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_see_more_item, LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_live_fragment, LAYOUT_HOMEPROLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_news_fragment, LAYOUT_HOMEPRONEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_radio_fragment, LAYOUT_HOMEPRORADIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_of_user, LAYOUT_ITEMTERMSOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_accept_jesus_fragment, LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_activity, LAYOUT_LIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_ask_for_prayer_fragment, LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_fragment, LAYOUT_LIVEDETAILDONATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_type_item, LAYOUT_LIVEDETAILDONATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_home_fragment, LAYOUT_LIVEDETAILHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_reaction_item, LAYOUT_LIVEDETAILREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_video_controls, LAYOUT_LIVEDETAILVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_channel_item, LAYOUT_LIVEHOMECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_fragment, LAYOUT_LIVEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_transmission_item, LAYOUT_LIVEHOMETRANSMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_activity, LAYOUT_MATERIALCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_detail_activity, LAYOUT_MATERIALCELLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_item, LAYOUT_MATERIALCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_fragment, LAYOUT_NEWSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_state_item, LAYOUT_PAGESTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_billet_success_fragment, LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_header_item, LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_item, LAYOUT_PAYMENTNEWCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_success_fragment, LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_donation_options_fragment, LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_loading_fragment, LAYOUT_PAYMENTNEWLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_core_fragment, LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_donation_value_fragment, LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_fragment, LAYOUT_PAYMENTNEWPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_pix_success_fragment, LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_activity, LAYOUT_PREACHDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_audio_fragment, LAYOUT_PREACHDETAILAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_fragment, LAYOUT_PREACHDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_detail_text_fragment, LAYOUT_PREACHDETAILTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_filter_activity, LAYOUT_PREACHFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_highlighted_home_item, LAYOUT_PREACHHIGHLIGHTEDHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_home_activity, LAYOUT_PREACHHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_home_fragment, LAYOUT_PREACHHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_alternative_item, LAYOUT_PREACHLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_fragment, LAYOUT_PREACHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_list_item, LAYOUT_PREACHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_search_activity, LAYOUT_PREACHSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_detail_activity, LAYOUT_PREACHSERIESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_detail_fragment, LAYOUT_PREACHSERIESDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_filter_fragment, LAYOUT_PREACHSERIESFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_filter_selectable_item, LAYOUT_PREACHSERIESFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_highlighted_item, LAYOUT_PREACHSERIESHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_highlighted_list_fragment, LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_alternative_item, LAYOUT_PREACHSERIESLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_filter_item, LAYOUT_PREACHSERIESLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_fragment, LAYOUT_PREACHSERIESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_list_item, LAYOUT_PREACHSERIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_series_search_fragment, LAYOUT_PREACHSERIESSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_empty, LAYOUT_PREACHVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_error, LAYOUT_PREACHVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preach_view_load, LAYOUT_PREACHVIEWLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_activity, LAYOUT_REPORTCELLMEETINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_cancel_activity, LAYOUT_REPORTCELLMEETINGCANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_activity, LAYOUT_REPORTCELLMEETINGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_participants_visitors_item, LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_item, LAYOUT_REPORTCELLMEETINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_activity, LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_add_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_observation_fragment, LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_fragment, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_item, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_visitors_fragment, LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bottom_view, LAYOUT_SHAREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component, LAYOUT_SMALLGROUPSTARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component_fragment, LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component, LAYOUT_SMALLGROUPTAGCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component_item, LAYOUT_SMALLGROUPTAGCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item, LAYOUT_STEPPERITEM);
    // stepper_item_2 maps to 198, the constant with the trailing digit, which keeps it apart from
    // stepper_item (197) one line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item_2, LAYOUT_STEPPERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_inset_start, LAYOUT_TOOLBARWITHINSETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_centralized, LAYOUT_VIEWEMPTYCENTRALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    // view_error_binding maps to 204, while view_error, one line above, maps to 203.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_binding, LAYOUT_VIEWERRORBINDING);
    // After this put the array holds 205 entries, one per constant. A layout with no put here is
    // never found by getDataBinder, even if a constant and a case exist for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load, LAYOUT_VIEWLOAD);
  }

  /**
   * Reports the other mappers this mapper depends on. A new list is built on each call and holds a
   * single new instance of the androidx base adapters mapper. Nothing from
   * INTERNAL_LAYOUT_ID_LOOKUP is involved, so the result does not depend on which layouts are
   * mapped here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for one element, the exact number added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper object is created on every call, so repeated calls return lists that share no
    // instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a layout inflated as a single root view. The R.layout id is first
   * turned into a local number. A miss returns null without touching the view. A hit requires a
   * tag on the view and then picks the group method from the local number. The group method checks
   * the exact tag text and either returns a new binding, which is passed back unchanged, or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get without a default returns 0 for an id that was never put into the table,
    // so any layout id not listed in the static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, because every constant is at least 1. For 0 the
    // method skips to the final null, and view is never dereferenced, so an unknown layout with a
    // null view yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds. It is read once and passed down to the
      // group method, which compares it with the expected string for the layout.
      final Object tag = view.getTag();
      // A missing tag is rejected before any group method runs, so the group methods never receive
      // null from here, and their "is invalid" messages report a non-null value that does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one creation method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives 50 / 50
      // = 1, local 150 gives 2, local 151 gives 3, and local 205 gives 204 / 50 = 4. Subtracting 1
      // first keeps 50, 100, 150 and 200 in the group that ends with them instead of the group
      // that follows.
      switch(methodIndex) {
        // Group 0 covers local numbers 1 to 50, from activity_bank_account to event_regular_item.
        case 0: {
          return createBindingsFor1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100, from event_speaker_info_fragment to fragment_download_limit.
        case 1: {
          return createBindingsFor51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150, from fragment_download_list to preach_detail_audio_fragment.
        case 2: {
          return createBindingsFor101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 covers 151 to 200, from preach_detail_fragment to toolbar_with_inset_start.
        case 3: {
          return createBindingsFor151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 covers only 201 to 205, the five layouts from view_empty to view_load, because
        // 205 is the highest local number in the table.
        case 4: {
          return createBindingsFor201To205(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the index matches no case. With local numbers
    // 1 to 205 the index is always 0 to 4, so with the table as it stands only the unknown-layout
    // path arrives here.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It builds no binding for
   * any layout: every path ends in return null, and its one other effect is to throw when the
   * layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index access below always
    // has at least one element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, where 0 marks an id that was never put into the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // Throws for a known layout whose first view lacks a tag, the same rule the single-view
      // overload applies. When a tag is present, control falls out of the if and reaches the null
      // below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that did not throw, whether or not the layout is in the table.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. The method is public and final, so callers other
   * than getDataBinder can reach it, and it does no null check of its own: a null tag simply fails
   * every equals test and ends in an "is invalid" exception naming null. Each case either returns
   * a new binding built from bindingComponent and view, or throws IllegalArgumentException naming
   * the layout and the received tag.
   */
  public final ViewDataBinding createBindingsFor1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // A number outside 1 to 50 matches no case here and falls through to the null at the end. This
    // is why the numbering and the fifty-per-group split in getDataBinder have to stay in step.
    switch(localizedLayoutId) {
      // Each case is a block that ends in either return or throw, so no case can fall through into
      // the next one.
      case  LAYOUT_ACTIVITYBANKACCOUNT: {
        // The expected string is the receiver of equals, so a null or non-String tag compares
        // unequal instead of throwing NullPointerException or ClassCastException. The match is
        // exact: a shorter tag, or a tag with extra text appended, is rejected.
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBindingImpl(bindingComponent, view);
        }
        // The message names the layout and appends the received tag by string concatenation. A
        // view tagged "layout/activity_login_0" and passed with this layout number therefore shows
        // that tag verbatim in the exception.
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      // The exact comparison keeps this case from accepting "layout/base_layout_no_toolbar_0",
      // which belongs to number 5 in the case just below.
      case  LAYOUT_BASELAYOUT: {
        if ("layout/base_layout_0".equals(tag)) {
          return new BaseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
      }
      // The reverse holds here: "layout/base_layout_0" is not equal to this expected string, so a
      // base_layout view passed with number 5 throws instead of building the wrong binding.
      case  LAYOUT_BASELAYOUTNOTOOLBAR: {
        if ("layout/base_layout_no_toolbar_0".equals(tag)) {
          return new BaseLayoutNoToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BIBLEFRAGMENT: {
        if ("layout/bible_fragment_0".equals(tag)) {
          return new BibleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bible_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCELLACTIVITY: {
        if ("layout/dashboard_cell_activity_0".equals(tag)) {
          return new DashboardCellActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCELLITEM: {
        if ("layout/dashboard_cell_item_0".equals(tag)) {
          return new DashboardCellItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONCREDITCARDHEADERITEM: {
        if ("layout/donation_credit_card_header_item_0".equals(tag)) {
          return new DonationCreditCardHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_header_item is invalid. Received: " + tag);
      }
      // This is the donation_credit_card_item binding. The paymentnew_credit_card_item binding is
      // built separately in createBindingsFor101To150, and each checks only its own tag.
      case  LAYOUT_DONATIONCREDITCARDITEM: {
        if ("layout/donation_credit_card_item_0".equals(tag)) {
          return new DonationCreditCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADCATEGORIESERROR: {
        if ("layout/download_categories_error_0".equals(tag)) {
          return new DownloadCategoriesErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADCATEGORIESLOADING: {
        if ("layout/download_categories_loading_0".equals(tag)) {
          return new DownloadCategoriesLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDETAILACTIVITY: {
        if ("layout/download_detail_activity_0".equals(tag)) {
          return new DownloadDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY: {
        if ("layout/download_folder_content_activity_0".equals(tag)) {
          return new DownloadFolderContentActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT: {
        if ("layout/download_folder_content_fragment_0".equals(tag)) {
          return new DownloadFolderContentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERITEM: {
        if ("layout/download_folder_item_0".equals(tag)) {
          return new DownloadFolderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERLISTFRAGMENT: {
        if ("layout/download_folder_list_fragment_0".equals(tag)) {
          return new DownloadFolderListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADHOMEACTIVITY: {
        if ("layout/download_home_activity_0".equals(tag)) {
          return new DownloadHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADHOMEFRAGMENT: {
        if ("layout/download_home_fragment_0".equals(tag)) {
          return new DownloadHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADLISTFRAGMENT: {
        if ("layout/download_list_fragment_0".equals(tag)) {
          return new DownloadListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
      }
      // Accepts only "layout/download_list_item_0". A view tagged for download_list_item_resumed
      // is rejected here, because equals compares the whole string.
      case  LAYOUT_DOWNLOADLISTITEM: {
        if ("layout/download_list_item_0".equals(tag)) {
          return new DownloadListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item is invalid. Received: " + tag);
      }
      // The counterpart of the case above. Its longer expected tag cannot equal the shorter one,
      // so the two cases never accept each other's views.
      case  LAYOUT_DOWNLOADLISTITEMRESUMED: {
        if ("layout/download_list_item_resumed_0".equals(tag)) {
          return new DownloadListItemResumedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item_resumed is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADRATINGITEM: {
        if ("layout/download_rating_item_0".equals(tag)) {
          return new DownloadRatingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSEARCHFRAGMENT: {
        if ("layout/download_search_fragment_0".equals(tag)) {
          return new DownloadSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_search_fragment is invalid. Received: " + tag);
      }
      // download_view_empty and download_view_empty_search (next case) are checked against
      // different full strings, so a search-empty view passed with number 25 throws.
      case  LAYOUT_DOWNLOADVIEWEMPTY: {
        if ("layout/download_view_empty_0".equals(tag)) {
          return new DownloadViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADVIEWEMPTYSEARCH: {
        if ("layout/download_view_empty_search_0".equals(tag)) {
          return new DownloadViewEmptySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADVIEWERROR: {
        if ("layout/download_view_error_0".equals(tag)) {
          return new DownloadViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for download_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARACTIVITY: {
        if ("layout/event_calendar_activity_0".equals(tag)) {
          return new EventCalendarActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARFRAGMENT: {
        if ("layout/event_calendar_fragment_0".equals(tag)) {
          return new EventCalendarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARITEM: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new EventCalendarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARMONTHITEM: {
        if ("layout/event_calendar_month_item_0".equals(tag)) {
          return new EventCalendarMonthItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARVIEWEMPTYLIST: {
        if ("layout/event_calendar_view_empty_list_0".equals(tag)) {
          return new EventCalendarViewEmptyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_view_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCONTACTFRAGMENT: {
        if ("layout/event_contact_fragment_0".equals(tag)) {
          return new EventContactFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILACTIVITY: {
        if ("layout/event_detail_activity_0".equals(tag)) {
          return new EventDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILFRAGMENT: {
        if ("layout/event_detail_fragment_0".equals(tag)) {
          return new EventDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
      }
      // This event_detail_ variant of the time schedule action item is handled in group 0. The
      // plain event_time_schedule_action_item is handled in createBindingsFor51To100 under number
      // 77.
      case  LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM: {
        if ("layout/event_detail_time_schedule_action_item_0".equals(tag)) {
          return new EventDetailTimeScheduleActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_time_schedule_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHIGHLIGHTEDFRAGMENT: {
        if ("layout/event_highlighted_fragment_0".equals(tag)) {
          return new EventHighlightedFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHIGHLIGHTEDITEM: {
        if ("layout/event_highlighted_item_0".equals(tag)) {
          return new EventHighlightedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEACTIVITY: {
        if ("layout/event_home_activity_0".equals(tag)) {
          return new EventHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEFRAGMENT: {
        if ("layout/event_home_fragment_0".equals(tag)) {
          return new EventHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEFRAGMENTTOOLBAR: {
        if ("layout/event_home_fragment_toolbar_0".equals(tag)) {
          return new EventHomeFragmentToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTACTIVITY: {
        if ("layout/event_list_activity_0".equals(tag)) {
          return new EventListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERACTIVITY: {
        if ("layout/event_list_filter_activity_0".equals(tag)) {
          return new EventListFilterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERCATEGORYITEM: {
        if ("layout/event_list_filter_category_item_0".equals(tag)) {
          return new EventListFilterCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERITEM: {
        if ("layout/event_list_filter_item_0".equals(tag)) {
          return new EventListFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_item is invalid. Received: " + tag);
      }
      // The one_selectable tag is checked before the plain selectable case below. Order does not
      // matter here, because the switch selects by number, not by tag.
      case  LAYOUT_EVENTLISTFILTERONESELECTABLEITEM: {
        if ("layout/event_list_filter_one_selectable_item_0".equals(tag)) {
          return new EventListFilterOneSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_one_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERSELECTABLEITEM: {
        if ("layout/event_list_filter_selectable_item_0".equals(tag)) {
          return new EventListFilterSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERTOOLBAR: {
        if ("layout/event_list_filter_toolbar_0".equals(tag)) {
          return new EventListFilterToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFRAGMENT: {
        if ("layout/event_list_fragment_0".equals(tag)) {
          return new EventListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method. Any larger number routed here by mistake would
      // skip every case and return null.
      case  LAYOUT_EVENTREGULARITEM: {
        if ("layout/event_regular_item_0".equals(tag)) {
          return new EventRegularItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_regular_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 1 to 50. getDataBinder never routes such a number
    // here as long as the table stays dense from 1.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same contract as createBindingsFor1To50:
   * an exact tag match returns a new binding, a mismatch throws IllegalArgumentException naming
   * the layout and the received tag, and a number without a case returns null.
   */
  public final ViewDataBinding createBindingsFor51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends a number here when (n - 1) / 50 equals 1, which holds exactly for 51 to
    // 100.
    switch(localizedLayoutId) {
      // Number 51 is the first case here; the check follows the same exact-equals rule as every
      // other case.
      case  LAYOUT_EVENTSPEAKERINFOFRAGMENT: {
        if ("layout/event_speaker_info_fragment_0".equals(tag)) {
          return new EventSpeakerInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_info_fragment is invalid. Received: " + tag);
      }
      // event_speaker_item and event_speakers_fragment (next case) expect different full tags, so
      // neither view can produce the other's binding.
      case  LAYOUT_EVENTSPEAKERITEM: {
        if ("layout/event_speaker_item_0".equals(tag)) {
          return new EventSpeakerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSPEAKERSFRAGMENT: {
        if ("layout/event_speakers_fragment_0".equals(tag)) {
          return new EventSpeakersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_speakers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETBUYERINFOVIEWERROR: {
        if ("layout/event_ticket_buyer_info_view_error_0".equals(tag)) {
          return new EventTicketBuyerInfoViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_buyer_info_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILBUYERINFOITEM: {
        if ("layout/event_ticket_detail_buyer_info_item_0".equals(tag)) {
          return new EventTicketDetailBuyerInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_buyer_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILFRAGMENT: {
        if ("layout/event_ticket_detail_fragment_0".equals(tag)) {
          return new EventTicketDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILITEM: {
        if ("layout/event_ticket_detail_item_0".equals(tag)) {
          return new EventTicketDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_item is invalid. Received: " + tag);
      }
      // The qr_code_item tag is a prefix of neither the solo tag nor the reverse after the "_0"
      // ending, and the exact comparison rejects the solo view here in any case.
      case  LAYOUT_EVENTTICKETDETAILQRCODEITEM: {
        if ("layout/event_ticket_detail_qr_code_item_0".equals(tag)) {
          return new EventTicketDetailQrCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM: {
        if ("layout/event_ticket_detail_qr_code_solo_item_0".equals(tag)) {
          return new EventTicketDetailQrCodeSoloItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_solo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM: {
        if ("layout/event_ticket_detail_transaction_item_0".equals(tag)) {
          return new EventTicketDetailTransactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILVIEWPAGER: {
        if ("layout/event_ticket_detail_view_pager_0".equals(tag)) {
          return new EventTicketDetailViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEACTIVITY: {
        if ("layout/event_ticket_purchase_activity_0".equals(tag)) {
          return new EventTicketPurchaseActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEBILLETITEM: {
        if ("layout/event_ticket_purchase_billet_item_0".equals(tag)) {
          return new EventTicketPurchaseBilletItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_billet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW: {
        if ("layout/event_ticket_purchase_info_fields_choices_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_choices_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW: {
        if ("layout/event_ticket_purchase_info_fields_custom_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsCustomViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_custom_view is invalid. Received: " + tag);
      }
      // The plain edit_text layout. The next two cases are longer names that begin the same way,
      // and each of them demands its own complete tag.
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text is invalid. Received: " + tag);
      }
      // Accepts only the full international_phone tag. A view tagged for the plain edit_text
      // layout is rejected even though that tag text is shorter and shares its start.
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_international_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_with_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW: {
        if ("layout/event_ticket_purchase_info_fields_upload_view_0".equals(tag)) {
          return new EventTicketPurchaseInfoFieldsUploadViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_upload_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT: {
        if ("layout/event_ticket_purchase_payment_fragment_0".equals(tag)) {
          return new EventTicketPurchasePaymentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEPIXITEM: {
        if ("layout/event_ticket_purchase_pix_item_0".equals(tag)) {
          return new EventTicketPurchasePixItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_pix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT: {
        if ("layout/event_ticket_purchase_select_tickets_fragment_0".equals(tag)) {
          return new EventTicketPurchaseSelectTicketsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_select_tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT: {
        if ("layout/event_ticket_purchase_ticket_info_fragment_0".equals(tag)) {
          return new EventTicketPurchaseTicketInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM: {
        if ("layout/event_ticket_purchase_ticket_payment_item_0".equals(tag)) {
          return new EventTicketPurchaseTicketPaymentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETTYPEINFOITEM: {
        if ("layout/event_ticket_type_info_item_0".equals(tag)) {
          return new EventTicketTypeInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETTYPEITEM: {
        if ("layout/event_ticket_type_item_0".equals(tag)) {
          return new EventTicketTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_item is invalid. Received: " + tag);
      }
      // The plain event_time_schedule_action_item, number 77. Its event_detail_ twin is handled
      // under 36 in createBindingsFor1To50.
      case  LAYOUT_EVENTTIMESCHEDULEACTIONITEM: {
        if ("layout/event_time_schedule_action_item_0".equals(tag)) {
          return new EventTimeScheduleActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEDAYITEM: {
        if ("layout/event_time_schedule_day_item_0".equals(tag)) {
          return new EventTimeScheduleDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEFRAGMENT: {
        if ("layout/event_time_schedule_fragment_0".equals(tag)) {
          return new EventTimeScheduleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT: {
        if ("layout/event_time_schedule_info_fragment_0".equals(tag)) {
          return new EventTimeScheduleInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONITEM: {
        if ("layout/event_transaction_item_0".equals(tag)) {
          return new EventTransactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONLISTACTIVITY: {
        if ("layout/event_transaction_list_activity_0".equals(tag)) {
          return new EventTransactionListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONTICKETITEM: {
        if ("layout/event_transaction_ticket_item_0".equals(tag)) {
          return new EventTransactionTicketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_ticket_item is invalid. Received: " + tag);
      }
      // event_view_empty and event_view_empty_simple (next case) are separate bindings. A _simple
      // view passed with number 84 throws, because its tag has extra text.
      case  LAYOUT_EVENTVIEWEMPTY: {
        if ("layout/event_view_empty_0".equals(tag)) {
          return new EventViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWEMPTYSIMPLE: {
        if ("layout/event_view_empty_simple_0".equals(tag)) {
          return new EventViewEmptySimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty_simple is invalid. Received: " + tag);
      }
      // The same pairing holds for the error views: number 86 accepts only
      // "layout/event_view_error_0", and number 87 only the _simple tag.
      case  LAYOUT_EVENTVIEWERROR: {
        if ("layout/event_view_error_0".equals(tag)) {
          return new EventViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWERRORSIMPLE: {
        if ("layout/event_view_error_simple_0".equals(tag)) {
          return new EventViewErrorSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGCONTENTDIALOG: {
        if ("layout/feeling_content_dialog_0".equals(tag)) {
          return new FeelingContentDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_content_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGGOODDIALOG: {
        if ("layout/feeling_good_dialog_0".equals(tag)) {
          return new FeelingGoodDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_good_dialog is invalid. Received: " + tag);
      }
      // feeling_item sits among the feeling dialog layouts, and its expected tag follows the same
      // "layout/<name>_0" shape as all the others.
      case  LAYOUT_FEELINGITEM: {
        if ("layout/feeling_item_0".equals(tag)) {
          return new FeelingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGMAINDIALOG: {
        if ("layout/feeling_main_dialog_0".equals(tag)) {
          return new FeelingMainDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_main_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGPRAYDIALOG: {
        if ("layout/feeling_pray_dialog_0".equals(tag)) {
          return new FeelingPrayDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_pray_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGSUCCESSDIALOG: {
        if ("layout/feeling_success_dialog_0".equals(tag)) {
          return new FeelingSuccessDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGTESTIMONYDIALOG: {
        if ("layout/feeling_testimony_dialog_0".equals(tag)) {
          return new FeelingTestimonyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feeling_testimony_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONINFO: {
        if ("layout/fragment_donation_info_0".equals(tag)) {
          return new FragmentDonationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS: {
        if ("layout/fragment_donation_payment_options_0".equals(tag)) {
          return new FragmentDonationPaymentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONVALUE: {
        if ("layout/fragment_donation_value_0".equals(tag)) {
          return new FragmentDonationValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_value is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONS: {
        if ("layout/fragment_donations_0".equals(tag)) {
          return new FragmentDonationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this method, which matches (100 - 1) / 50 = 1 in
      // getDataBinder.
      case  LAYOUT_FRAGMENTDOWNLOADLIMIT: {
        if ("layout/fragment_download_limit_0".equals(tag)) {
          return new FragmentDownloadLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_limit is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 51 to 100. Given the dispatch in getDataBinder,
    // this happens only if the numbering and the cases drift apart.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150, with the same return, throw and null rules as
   * the other group methods.
   */
  public final ViewDataBinding createBindingsFor101To150(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends a number here when (n - 1) / 50 equals 2, which holds exactly for 101 to
    // 150.
    switch(localizedLayoutId) {
      // Number 101 is the first case here, so fragment_download_list is built in this method while
      // fragment_download_limit (100) is built in the one before.
      case  LAYOUT_FRAGMENTDOWNLOADLIST: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new FragmentDownloadListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRAYERREQUEST: {
        if ("layout/fragment_home_prayer_request_0".equals(tag)) {
          return new FragmentHomePrayerRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prayer_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRODONATIONS: {
        if ("layout/fragment_home_pro_donations_0".equals(tag)) {
          return new FragmentHomeProDonationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRODOWNLOADS: {
        if ("layout/fragment_home_pro_downloads_0".equals(tag)) {
          return new FragmentHomeProDownloadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITY: {
        if ("layout/home_activity_0".equals(tag)) {
          return new HomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
      // home_content is checked against its own tag only. home_activity in the case above expects
      // a different string.
      case  LAYOUT_HOMECONTENT: {
        if ("layout/home_content_0".equals(tag)) {
          return new HomeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINFRAGMENT: {
        if ("layout/home_main_fragment_0".equals(tag)) {
          return new HomeMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROACTIVITY: {
        if ("layout/home_pro_activity_0".equals(tag)) {
          return new HomeProActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROCONTACTFRAGMENT: {
        if ("layout/home_pro_contact_fragment_0".equals(tag)) {
          return new HomeProContactFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODOWNLOADSFRAGMENT: {
        if ("layout/home_pro_downloads_fragment_0".equals(tag)) {
          return new HomeProDownloadsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_downloads_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROFRAGMENT: {
        if ("layout/home_pro_fragment_0".equals(tag)) {
          return new HomeProFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROGRIDNEWSITEM: {
        if ("layout/home_pro_grid_news_item_0".equals(tag)) {
          return new HomeProGridNewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_grid_news_item is invalid. Received: " + tag);
      }
      // home_pro_horizontal_news_item and its see_more variant (next case) expect different full
      // strings, so a see-more view passed with number 115 throws.
      case  LAYOUT_HOMEPROHORIZONTALNEWSITEM: {
        if ("layout/home_pro_horizontal_news_item_0".equals(tag)) {
          return new HomeProHorizontalNewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM: {
        if ("layout/home_pro_horizontal_news_see_more_item_0".equals(tag)) {
          return new HomeProHorizontalNewsSeeMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_see_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROLIVEFRAGMENT: {
        if ("layout/home_pro_live_fragment_0".equals(tag)) {
          return new HomeProLiveFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRONEWSFRAGMENT: {
        if ("layout/home_pro_news_fragment_0".equals(tag)) {
          return new HomeProNewsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_news_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRORADIOFRAGMENT: {
        if ("layout/home_pro_radio_fragment_0".equals(tag)) {
          return new HomeProRadioFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_radio_fragment is invalid. Received: " + tag);
      }
      // item_bank_account is built here, while activity_bank_account is built in
      // createBindingsFor1To50 under number 1. Each case checks only its own layout's tag.
      case  LAYOUT_ITEMBANKACCOUNT: {
        if ("layout/item_bank_account_0".equals(tag)) {
          return new ItemBankAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
      }
      // The tag string keeps the layout's spelling item_terms_of_user, and a tag using any other
      // spelling fails this check.
      case  LAYOUT_ITEMTERMSOFUSER: {
        if ("layout/item_terms_of_user_0".equals(tag)) {
          return new ItemTermsOfUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_of_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT: {
        if ("layout/live_detail_accept_jesus_fragment_0".equals(tag)) {
          return new LiveDetailAcceptJesusFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_accept_jesus_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILACTIVITY: {
        if ("layout/live_detail_activity_0".equals(tag)) {
          return new LiveDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT: {
        if ("layout/live_detail_ask_for_prayer_fragment_0".equals(tag)) {
          return new LiveDetailAskForPrayerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_ask_for_prayer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILDONATIONFRAGMENT: {
        if ("layout/live_detail_donation_fragment_0".equals(tag)) {
          return new LiveDetailDonationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILDONATIONTYPEITEM: {
        if ("layout/live_detail_donation_type_item_0".equals(tag)) {
          return new LiveDetailDonationTypeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILHOMEFRAGMENT: {
        if ("layout/live_detail_home_fragment_0".equals(tag)) {
          return new LiveDetailHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILREACTIONITEM: {
        if ("layout/live_detail_reaction_item_0".equals(tag)) {
          return new LiveDetailReactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_reaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILVIDEOCONTROLS: {
        if ("layout/live_detail_video_controls_0".equals(tag)) {
          return new LiveDetailVideoControlsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_video_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMECHANNELITEM: {
        if ("layout/live_home_channel_item_0".equals(tag)) {
          return new LiveHomeChannelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMEFRAGMENT: {
        if ("layout/live_home_fragment_0".equals(tag)) {
          return new LiveHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMETRANSMISSIONITEM: {
        if ("layout/live_home_transmission_item_0".equals(tag)) {
          return new LiveHomeTransmissionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_home_transmission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLACTIVITY: {
        if ("layout/material_cell_activity_0".equals(tag)) {
          return new MaterialCellActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLDETAILACTIVITY: {
        if ("layout/material_cell_detail_activity_0".equals(tag)) {
          return new MaterialCellDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLITEM: {
        if ("layout/material_cell_item_0".equals(tag)) {
          return new MaterialCellItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILFRAGMENT: {
        if ("layout/news_detail_fragment_0".equals(tag)) {
          return new NewsDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEM: {
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESTATEITEM: {
        if ("layout/page_state_item_0".equals(tag)) {
          return new PageStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT: {
        if ("layout/paymentnew_billet_success_fragment_0".equals(tag)) {
          return new PaymentnewBilletSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_billet_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM: {
        if ("layout/paymentnew_credit_card_header_item_0".equals(tag)) {
          return new PaymentnewCreditCardHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_header_item is invalid. Received: " + tag);
      }
      // paymentnew_credit_card_item, number 141. The donation_credit_card_item binding (number 10)
      // is a different class built in createBindingsFor1To50.
      case  LAYOUT_PAYMENTNEWCREDITCARDITEM: {
        if ("layout/paymentnew_credit_card_item_0".equals(tag)) {
          return new PaymentnewCreditCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT: {
        if ("layout/paymentnew_credit_card_success_fragment_0".equals(tag)) {
          return new PaymentnewCreditCardSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT: {
        if ("layout/paymentnew_donation_options_fragment_0".equals(tag)) {
          return new PaymentnewDonationOptionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_donation_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWLOADINGFRAGMENT: {
        if ("layout/paymentnew_loading_fragment_0".equals(tag)) {
          return new PaymentnewLoadingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_loading_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT: {
        if ("layout/paymentnew_payment_core_fragment_0".equals(tag)) {
          return new PaymentnewPaymentCoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_core_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT: {
        if ("layout/paymentnew_payment_donation_value_fragment_0".equals(tag)) {
          return new PaymentnewPaymentDonationValueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_donation_value_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTFRAGMENT: {
        if ("layout/paymentnew_payment_fragment_0".equals(tag)) {
          return new PaymentnewPaymentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT: {
        if ("layout/paymentnew_pix_success_fragment_0".equals(tag)) {
          return new PaymentnewPixSuccessFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_pix_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHDETAILACTIVITY: {
        if ("layout/preach_detail_activity_0".equals(tag)) {
          return new PreachDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_activity is invalid. Received: " + tag);
      }
      // Number 150 is the last case in this method, so preach_detail_audio_fragment is built here
      // while preach_detail_fragment (151) is built in the next group method.
      case  LAYOUT_PREACHDETAILAUDIOFRAGMENT: {
        if ("layout/preach_detail_audio_fragment_0".equals(tag)) {
          return new PreachDetailAudioFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_audio_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 101 to 150.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 200, with the same return, throw and null rules as
   * the other group methods.
   */
  public final ViewDataBinding createBindingsFor151To200(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends a number here when (n - 1) / 50 equals 3, which holds exactly for 151 to
    // 200.
    switch(localizedLayoutId) {
      // Number 151 is the first case here. Its siblings preach_detail_activity (149) and
      // preach_detail_audio_fragment (150) are handled in createBindingsFor101To150.
      case  LAYOUT_PREACHDETAILFRAGMENT: {
        if ("layout/preach_detail_fragment_0".equals(tag)) {
          return new PreachDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHDETAILTEXTFRAGMENT: {
        if ("layout/preach_detail_text_fragment_0".equals(tag)) {
          return new PreachDetailTextFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_detail_text_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHFILTERACTIVITY: {
        if ("layout/preach_filter_activity_0".equals(tag)) {
          return new PreachFilterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_filter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHIGHLIGHTEDHOMEITEM: {
        if ("layout/preach_highlighted_home_item_0".equals(tag)) {
          return new PreachHighlightedHomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_highlighted_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHOMEACTIVITY: {
        if ("layout/preach_home_activity_0".equals(tag)) {
          return new PreachHomeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHOMEFRAGMENT: {
        if ("layout/preach_home_fragment_0".equals(tag)) {
          return new PreachHomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHLISTALTERNATIVEITEM: {
        if ("layout/preach_list_alternative_item_0".equals(tag)) {
          return new PreachListAlternativeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_alternative_item is invalid. Received: " + tag);
      }
      // preach_list_fragment and preach_list_item (next case) are separate layouts, each with its
      // own expected tag.
      case  LAYOUT_PREACHLISTFRAGMENT: {
        if ("layout/preach_list_fragment_0".equals(tag)) {
          return new PreachListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHLISTITEM: {
        if ("layout/preach_list_item_0".equals(tag)) {
          return new PreachListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSEARCHACTIVITY: {
        if ("layout/preach_search_activity_0".equals(tag)) {
          return new PreachSearchActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESDETAILACTIVITY: {
        if ("layout/preach_series_detail_activity_0".equals(tag)) {
          return new PreachSeriesDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESDETAILFRAGMENT: {
        if ("layout/preach_series_detail_fragment_0".equals(tag)) {
          return new PreachSeriesDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESFILTERFRAGMENT: {
        if ("layout/preach_series_filter_fragment_0".equals(tag)) {
          return new PreachSeriesFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESFILTERSELECTABLEITEM: {
        if ("layout/preach_series_filter_selectable_item_0".equals(tag)) {
          return new PreachSeriesFilterSelectableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_filter_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESHIGHLIGHTEDITEM: {
        if ("layout/preach_series_highlighted_item_0".equals(tag)) {
          return new PreachSeriesHighlightedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_highlighted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT: {
        if ("layout/preach_series_highlighted_list_fragment_0".equals(tag)) {
          return new PreachSeriesHighlightedListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_highlighted_list_fragment is invalid. Received: " + tag);
      }
      // preach_series_list_alternative_item and preach_series_list_filter_item (next case) are
      // separate layouts; each checks the full tag, not the shared preach_series_list_ start.
      case  LAYOUT_PREACHSERIESLISTALTERNATIVEITEM: {
        if ("layout/preach_series_list_alternative_item_0".equals(tag)) {
          return new PreachSeriesListAlternativeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_alternative_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTFILTERITEM: {
        if ("layout/preach_series_list_filter_item_0".equals(tag)) {
          return new PreachSeriesListFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTFRAGMENT: {
        if ("layout/preach_series_list_fragment_0".equals(tag)) {
          return new PreachSeriesListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTITEM: {
        if ("layout/preach_series_list_item_0".equals(tag)) {
          return new PreachSeriesListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESSEARCHFRAGMENT: {
        if ("layout/preach_series_search_fragment_0".equals(tag)) {
          return new PreachSeriesSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_series_search_fragment is invalid. Received: " + tag);
      }
      // The preach-specific empty view is built here. The shared view_empty layout is built in
      // createBindingsFor201To205 under number 201.
      case  LAYOUT_PREACHVIEWEMPTY: {
        if ("layout/preach_view_empty_0".equals(tag)) {
          return new PreachViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHVIEWERROR: {
        if ("layout/preach_view_error_0".equals(tag)) {
          return new PreachViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHVIEWLOAD: {
        if ("layout/preach_view_load_0".equals(tag)) {
          return new PreachViewLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preach_view_load is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGACTIVITY: {
        if ("layout/report_cell_meeting_activity_0".equals(tag)) {
          return new ReportCellMeetingActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGCANCELACTIVITY: {
        if ("layout/report_cell_meeting_cancel_activity_0".equals(tag)) {
          return new ReportCellMeetingCancelActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_cancel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGDETAILACTIVITY: {
        if ("layout/report_cell_meeting_detail_activity_0".equals(tag)) {
          return new ReportCellMeetingDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM: {
        if ("layout/report_cell_meeting_detail_participants_visitors_item_0".equals(tag)) {
          return new ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_participants_visitors_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGITEM: {
        if ("layout/report_cell_meeting_item_0".equals(tag)) {
          return new ReportCellMeetingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY: {
        if ("layout/report_cell_meeting_register_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY: {
        if ("layout/report_cell_meeting_register_add_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterAddMemberActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_add_member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT: {
        if ("layout/report_cell_meeting_register_observation_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterObservationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_observation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT: {
        if ("layout/report_cell_meeting_register_participants_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_fragment is invalid. Received: " + tag);
      }
      // The longest tag in the table is still compared whole. A view carrying the shorter
      // participants_visitors_item tag (next case) throws here rather than building this binding.
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM: {
        if ("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_accept_jesus_item is invalid. Received: " + tag);
      }
      // The counterpart of the case above, number 186, which accepts only its own shorter tag.
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM: {
        if ("layout/report_cell_meeting_register_participants_visitors_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY: {
        if ("layout/report_cell_meeting_register_search_member_activity_0".equals(tag)) {
          return new ReportCellMeetingRegisterSearchMemberActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM: {
        if ("layout/report_cell_meeting_register_search_member_item_0".equals(tag)) {
          return new ReportCellMeetingRegisterSearchMemberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT: {
        if ("layout/report_cell_meeting_register_visitors_fragment_0".equals(tag)) {
          return new ReportCellMeetingRegisterVisitorsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_visitors_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTITEM: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREBOTTOMVIEW: {
        if ("layout/share_bottom_view_0".equals(tag)) {
          return new ShareBottomViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPSTARCOMPONENT: {
        if ("layout/small_group_star_component_0".equals(tag)) {
          return new SmallGroupStarComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT: {
        if ("layout/small_group_star_component_fragment_0".equals(tag)) {
          return new SmallGroupStarComponentFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPTAGCOMPONENT: {
        if ("layout/small_group_tag_component_0".equals(tag)) {
          return new SmallGroupTagComponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPTAGCOMPONENTITEM: {
        if ("layout/small_group_tag_component_item_0".equals(tag)) {
          return new SmallGroupTagComponentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component_item is invalid. Received: " + tag);
      }
      // Accepts only "layout/stepper_item_0". A stepper_item_2 view carries a longer tag and is
      // rejected here.
      case  LAYOUT_STEPPERITEM: {
        if ("layout/stepper_item_0".equals(tag)) {
          return new StepperItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
      }
      // The layout name ends in a digit, so the expected tag "layout/stepper_item_2_0" has that
      // digit before the "_0" ending, and the message names stepper_item_2.
      case  LAYOUT_STEPPERITEM2: {
        if ("layout/stepper_item_2_0".equals(tag)) {
          return new StepperItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDEFAULT: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new ToolbarDefaultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      // Number 200 is the last case in this method, which matches (200 - 1) / 50 = 3 in
      // getDataBinder.
      case  LAYOUT_TOOLBARWITHINSETSTART: {
        if ("layout/toolbar_with_inset_start_0".equals(tag)) {
          return new ToolbarWithInsetStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_inset_start is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in 151 to 200.
    return null;
  }

  /**
   * Builds bindings for local numbers 201 to 205, the smallest group, with the same return, throw
   * and null rules as the other group methods.
   */
  public final ViewDataBinding createBindingsFor201To205(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder sends a number here when (n - 1) / 50 equals 4, which holds for 201 to 250.
    // Numbers 206 to 250 have no case yet and would return null at the end of this method.
    switch(localizedLayoutId) {
      // view_empty, number 201. view_empty_centralized in the next case expects a longer tag, so
      // the two views stay apart.
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYCENTRALIZED: {
        if ("layout/view_empty_centralized_0".equals(tag)) {
          return new ViewEmptyCentralizedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_centralized is invalid. Received: " + tag);
      }
      // Accepts only "layout/view_error_0". A view tagged for view_error_binding is rejected here,
      // because the whole string must match.
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      // The layout is named view_error_binding, which is why the binding class name has
      // "Binding" twice.
      case  LAYOUT_VIEWERRORBINDING: {
        // The expected string includes the "_binding" part of the layout name, so a view_error
        // view passed with number 204 fails this check and throws.
        if ("layout/view_error_binding_0".equals(tag)) {
          return new ViewErrorBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error_binding is invalid. Received: " + tag);
      }
      // Number 205 is the highest local number and the last case of the last group.
      case  LAYOUT_VIEWLOAD: {
        if ("layout/view_load_0".equals(tag)) {
          return new ViewLoadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 201 to 250 that has no case here; with the current table,
    // that range holds no such number above 205 in the lookup.
    return null;
  }
}
