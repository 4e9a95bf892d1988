package br.com.velrerix.presentation.hymnal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;

import base.BaseBottomSheetFragment;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.hymnal.HymnalCopyright;
import br.com.velrerix.models.hymnal.HymnalGlossary;
import br.com.velrerix.models.hymnal.HymnalInfo;

import butterknife.BindView;
import butterknife.OnClick;

import html.HtmlUtils;

import org.apache.commons.lang.StringUtils;

public class HymnalInfoBottomSheetFragment extends BaseBottomSheetFragment {

	@BindView(R.id.hymnal_info_bottom_sheet_txt_copyright) public TextView mTxtCopyright;
	@BindView(R.id.hymnal_info_bottom_sheet_txt_glossary) public TextView mTxtGlossary;
	@BindView(R.id.hymnal_info_bottom_sheet_txt_history) public TextView mTxtHistory;
	@BindView(R.id.hymnal_info_bottom_sheet_group_copyright) public Group mGrpCopyright;
	@BindView(R.id.hymnal_info_bottom_sheet_group_glossary) public Group mGrpGlossary;
	@BindView(R.id.hymnal_info_bottom_sheet_group_history) public Group mGrpHistory;

	/**
	 * Read from the arguments in onCreate. Every bind method dereferences it, so it must be
	 * non-null before onViewCreated runs.
	 */
	public HymnalInfo info;

	/**
	 * Passing the info through arguments rather than setting a field lets it survive the framework
	 * recreating the fragment.
	 */
	public static HymnalInfoBottomSheetFragment newInstance(HymnalInfo info) {
		Bundle args = new Bundle();

		args.putSerializable("PARAM_HYMNAL_INFO", info);

		HymnalInfoBottomSheetFragment fragment = new HymnalInfoBottomSheetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public final void loadArguments() {
		Bundle arguments = getArguments();
		info = (HymnalInfo) arguments.getSerializable("PARAM_HYMNAL_INFO");
	}

	public final void bindCopyright() {
		HymnalCopyright copyright = info.getCopyright();
		if (copyright != null) {

			StringBuilder copyrightMap = new StringBuilder();

			// StringUtils.isNotBlank treats null, empty and whitespace-only strings as blank, so
			// such credits are skipped.
			if (StringUtils.isNotBlank(copyright.getLyrics())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_lyrics)).append("</b>: ").append(copyright.getLyrics()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getMusic())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_music)).append("</b>: ").append(copyright.getMusic()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getArrangement())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_arrangement)).append("</b>: ").append(copyright.getArrangement()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getAdaptation())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_adaptation)).append("</b>: ").append(copyright.getAdaptation()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getHarmonization())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_harmonization)).append("</b>: ").append(copyright.getHarmonization()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getMetrification())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_metrification)).append("</b>: ").append(copyright.getMetrification()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getTranscription())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_transcription)).append("</b>: ").append(copyright.getTranscription()).append("<br>");
			}

			if (StringUtils.isNotBlank(copyright.getTranslation())) {
				copyrightMap.append("<b>").append(getString(R.string.hymnal_info_hint_copyright_translation)).append("</b>: ").append(copyright.getTranslation()).append("<br>");
			}

			mTxtCopyright.setText(HtmlUtils.fromHtml(copyrightMap.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
		} else {
			mGrpCopyright.setVisibility(View.GONE);
		}
	}

	/**
	 * Hidden when the list is null or empty. Otherwise each entry becomes its word in bold
	 * followed by its meaning, one per line, with no blank check on either value.
	 */
	public final void bindGlossary() {
		if (info.getGlossary() != null && !info.getGlossary().isEmpty()) {
			StringBuilder glossaryList = new StringBuilder();
			for (HymnalGlossary glossary : info.getGlossary()) {
				glossaryList.append("<b>").append(glossary.getWord()).append("</b>: ").append(glossary.getMeaning()).append("<br>");
			}
			mTxtGlossary.setText(HtmlUtils.fromHtml(glossaryList.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
		} else {
			mGrpGlossary.setVisibility(View.GONE);
		}
	}

	/**
	 * A null, empty or whitespace-only history hides the section; otherwise the text is set as it
	 * is, without HTML parsing.
	 */
	public final void bindHistory() {
		if (StringUtils.isBlank(info.getHistory())) {
			mGrpHistory.setVisibility(View.GONE);
		} else {
			mTxtHistory.setText(info.getHistory());
		}
	}

	@OnClick(R.id.hymnal_info_bottom_sheet_img_close)
	public void onClosePressed() {
		dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the arguments before any view exists, so info is set by the time onViewCreated
		// binds the sections.
		loadArguments();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_hymnal_info_bottom_sheet);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		bindGlossary();
		bindCopyright();
		bindHistory();
	}
}
