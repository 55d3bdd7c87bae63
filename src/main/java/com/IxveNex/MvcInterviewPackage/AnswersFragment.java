/*
 * Renders one question's answer page: the question text, the overview and description as HTML with
 * C# blocks reformatted into indented monospace, the reading reference, and the user's note. A
 * custom text-selection action mode on the overview adds a Highlight item that toggles a stored
 * highlight over the selected range and redraws the text with every saved highlight as a
 * background span. Long-pressing the note opens a context menu whose Add, Edit or Remove choice
 * goes through a dialog to Content. The note view's tag, "1" or "0", records whether a note
 * exists, and the context menu reads it to pick its items.
 */
package com.IxveNex.MvcInterviewPackage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.IxveNex.MvcInterviewPackage.AdHelper.AdMobHelper;
import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Models.ClassAnswer;
import com.IxveNex.MvcInterviewPackage.Models.ClassHighlight;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswersFragment extends Fragment {
	AdMobHelper adHelper;
	public static final String QUESTION_ID = "com.SKSDroid.sampleswitching.Question_Id";
	protected static final int HIGHLIGHT = 123456;
	int questionId;
	Content con;
	TextView overviewTextView;
	TextView userTextView;

	/**
	 * The question id travels in the arguments bundle, so onCreateView can read it again whenever
	 * the fragment is created or recreated.
	 */
	public static AnswersFragment newAnswersFragment(int qId) {
		AnswersFragment qFrag = new AnswersFragment();
		// Pass the question id to fragment
		Bundle passedData = new Bundle();
		passedData.putInt(QUESTION_ID, qId);
		qFrag.setArguments(passedData);

		return qFrag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Get the layout view
		View rootView = inflater.inflate(R.layout.activity_answer, container,
				false);

		// Get the passed data
		questionId = getArguments().getInt(QUESTION_ID);

		TextView questionTextView = (TextView) rootView
				.findViewById(R.id.questionTextView);
		overviewTextView = (TextView) rootView
				.findViewById(R.id.overviewTextView);
		TextView furtherReadingRefTextView = (TextView) rootView
				.findViewById(R.id.furtherReadingRefTextView);
		userTextView = (TextView) rootView.findViewById(R.id.userTextView);

		con = Content.get(this.getActivity().getApplicationContext());
		ClassAnswer ans = con.getAnswerByQuestionId(questionId);

		// With no answer row, only the empty note view and the selection callback are set up; the
		// question view gets no tag, which onContextItemSelected later parses.
		if (ans != null) {
			loadOverviewText(ans);
			furtherReadingRefTextView.setText(ans.getReadingRef());
			LoadUserNote(questionId);

			questionTextView.setTag(questionId);
			if (con.getQuestionById(questionId) != null) {
				questionTextView.setText(con.getQuestionById(questionId)
						.getQuestionText());
			}
		}

		// Registers this fragment as the note view's context menu source, so a long press reaches
		// onCreateContextMenu below.
		userTextView.setOnCreateContextMenuListener(this);

		// Set the context menu for Textview to show options
		overviewTextView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				// Returning false reports that the menu built in onCreateActionMode needs no
				// further change.
				return false;
			}

			@Override
			public void onDestroyActionMode(ActionMode mode) {
			}

			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				// HIGHLIGHT is the id that onActionItemClicked matches to toggle a highlight.
				MenuItem mi = menu.add(Menu.NONE, HIGHLIGHT, Menu.NONE,
						"Highlight");
				mi.setIcon(R.drawable.search_button);
				mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				return true;
			}

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				boolean result = false;
				switch (item.getItemId()) {
				case HIGHLIGHT:
					int min = 0;
					int max = overviewTextView.getText().length();
					// Without focus, nothing is stored and the action mode stays open, but the
					// click still counts as handled.
					if (overviewTextView.isFocused()) {
						final int selStart = overviewTextView
								.getSelectionStart();
						final int selEnd = overviewTextView
								.getSelectionEnd();

						// Orders and clamps the selection ends, so a backward selection from 10 to
						// 4 gives min 4 and max 10, and a missing selection (-1) becomes 0. These
						// offsets refer to the rendered text, the same text LoadSpan later spans.
						min = Math.max(0, Math.min(selStart, selEnd));
						max = Math.max(0, Math.max(selStart, selEnd));

						int qId = getArguments().getInt(QUESTION_ID);

						ClassAnswer ans = con.getAnswerByQuestionId(qId);
						int ansId = ans.getAnswerId();

						// Check highlight
						int existingHighlightNo = con.checkHighlight(ansId,
								min, max);
						// A zero result means no stored highlight matches this range, so a new one
						// is saved with a fixed colour; any other result is the number of the
						// existing highlight, which is removed so that a second tap undoes it.
						if (existingHighlightNo == 0) {
							ClassHighlight values = new ClassHighlight();
							values.setAnswerId(ansId);
							values.setQuestionId(qId);
							values.setColor(Color.rgb(255, 234, 190));
							values.setStart(min);
							values.setEnd(max);

							con.setHighlight(values);
						} else {
							// Remove highlight
							con.removeHighlight(existingHighlightNo);
						}

						// Reload the textview
						loadOverviewText(ans);

						mode.finish(); // Action picked, so close the CAB
					}
					result = true;
					break;
				default:
					break;
				}
				return result;
			}
		});
		return rootView;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// When textview click is performed from longclick
		if (v.getTag().toString().equals("0")) {
			menu.add(1, 1, 1, R.string.UserNoteMenuAdd);
		} else {
			menu.add(1, 2, 1, R.string.UserNoteMenuEdit);
			menu.add(1, 3, 2, R.string.UserNoteMenuRemove);
		}
	}

	@Override
	public boolean onContextItemSelected(final MenuItem item) {

		// Get the question id from the multiscreen view
		ViewPager mViewPagerFrag = (ViewPager) getActivity().findViewById(
				R.id.pager);
		// Several pager pages may exist at once, so the visible page's fragment is taken from the
		// adapter's registry by current position instead of using this instance. This cast only
		// works when the host activity is AnswerActivity.
		final AnswersFragment ansFrag = (AnswersFragment) ((AnswerActivity.AnswerPageAdapter) mViewPagerFrag
				.getAdapter()).getRegisteredFragment(mViewPagerFrag
				.getCurrentItem());

		// Get the QuestionId from Multiscreen view
		final int questionId = Integer.parseInt(ansFrag.getView()
				.findViewById(R.id.questionTextView).getTag().toString());

		// Add and Edit share one dialog and differ only by title; the field opens with the stored
		// note and the cursor at its end.
		if (item.getItemId() == 1 || item.getItemId() == 2) {
			AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

			if (item.getItemId() == 1) {
				alert.setTitle("Add Note");
			}
			if (item.getItemId() == 2) {
				alert.setTitle("Edit Note");
			}

			final EditText input = new EditText(getActivity());
			input.setPadding(5, 50, 5, 10);
			input.setText(Content.get(getActivity())
					.getAnswerByQuestionId(questionId).getUserNote());
			input.setSelection(input.getText().toString().length());
			input.requestFocus();

			alert.setView(input);
			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// The note is saved even when empty; an empty note then resets the view to the
					// blank string and tag "0", so the next long press offers Add again.
					Content.get(getActivity()).addUserNote(questionId,
							input.getText().toString());
					TextView userNewTextView = (TextView) ansFrag.getView()
							.findViewById(R.id.userTextView);

					if (input.getText().toString().length() > 0) {
						userNewTextView.setText(input.getText().toString());
						userNewTextView.setTag("1");
					} else {
						userNewTextView.setText(R.string.blankString);
						userNewTextView.setTag("0");
					}
				}
			});

			alert.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// Canceled.
						}
					});
			alert.show();

			return true;
		} else if (item.getItemId() == 3) {
			AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
			alert.setTitle("Remove Note");
			alert.setMessage(R.string.UserNoteRemoveMessage);

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Remove note code
					Content.get(getActivity()).removeUserNote(questionId);
					// Clear the note view
					TextView userTextView = (TextView) ansFrag.getView()
							.findViewById(R.id.userTextView);
					userTextView.setText(R.string.blankString);
					userTextView.setTag("0");
					Toast.makeText(getActivity(), "Note Removed",
							Toast.LENGTH_LONG).show();
				}
			});

			alert.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// Canceled.
						}
					});
			alert.show();
			return true;
		}

		// Item ids other than 1 to 3 fall through to the default handling.
		return super.onContextItemSelected(item);
	}


	private void loadOverviewText(ClassAnswer ans) {
		String overviewText = ans.getOverviewText();
		String descriptionText = ans.getDescriptionText();
		// Overview and description are joined by a line break, run through getFormattedText,
		// rendered, then overlaid with this answer's saved highlights. A null part is joined as
		// the text "null" by Java string concatenation.
		LoadSpan(overviewTextView, getFormattedText(overviewText
				+ "<br/>" + descriptionText), con
				.getHighlightsByAnswerId(ans.getAnswerId()));
	}

	public void LoadUserNote(int questionId) {
		// The tag set here is what onCreateContextMenu reads: "1" when a note exists, "0" for an
		// empty one.
		if (con.getAnswerByQuestionId(questionId).getUserNote().length() > 0) {
			userTextView.setText(con.getAnswerByQuestionId(questionId)
					.getUserNote());
			userTextView.setTag("1");
		} else {
			userTextView.setText(R.string.blankString);
			userTextView.setTag("0");
		}
	}

	public void LoadSpan(TextView textView, String initialValues,
			ArrayList<ClassHighlight> SpanValues) {
		// The HTML is rendered into the view before spans are applied, so highlight offsets count
		// rendered characters, not markup characters.
		if (textView != null && initialValues != null)
		{
			SpannableString sString = new SpannableString(Html.fromHtml(initialValues));
			textView.setText(sString);
		}
		// Runs even when the new text was skipped, applying the highlights to whatever text the
		// view already shows.
		LoadSpan(textView, SpanValues);
	}

	public void LoadSpan(TextView textView, ArrayList<ClassHighlight> SpanValues) {
		if (textView != null && SpanValues != null) {
			SpannableString sString = new SpannableString(textView.getText());
			if (sString != null && sString.length() > 0) {
				for (ClassHighlight sv : SpanValues) {
					// Each highlight becomes one background span over its start and end; both must
					// lie within the text length, or setSpan throws.
					sString.setSpan(new BackgroundColorSpan(sv.getColor()),
							sv.getStart(), sv.getEnd(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				// Set the span to textview
				textView.setText(sString);
			}
		}
	}

	/**
	 * Two passes: first each <C#>…</C#> block is replaced by its indented form, then all remaining
	 * <C#> and </C#> tags are stripped. Null or empty input yields an empty string.
	 */
	private String getFormattedText(String codeText) {
		// Check if the input is not null
		if(codeText != null && codeText.length() > 0)
		{
			// Indent the C# code
			Pattern pattern = Pattern.compile("(<C#>(.*?)</C#>)");
			Matcher matcher = pattern.matcher(codeText);
			StringBuffer sb = new StringBuffer();

			while (matcher.find()) {
				// quoteReplacement keeps any "$" or "\" in the code from being read as a group
				// reference.
				matcher.appendReplacement(sb, Matcher.quoteReplacement(getIndentedCode(matcher.group(1))));
			}
			matcher.appendTail(sb);

			// Remove all the C# pattern
			pattern = Pattern.compile("(<C#>|</C#>)");
			matcher = pattern.matcher(sb.toString());
			sb = new StringBuffer();

			while (matcher.find()) {
				matcher.appendReplacement(sb, "");
			}
			matcher.appendTail(sb);

			return sb.toString();
		}

		return "";
	}

	/**
	 * Breaks code after "{", ";" and "}" and tracks nesting with a tab string. For "if(x){a;}" it
	 * emits "if(x)", "<br/>{", "<br/>\t" plus "a;", "<br/>\t", then drops that trailing tab before
	 * "}" and ends with "<br/>". The output is wrapped in a monospace coloured font with leading
	 * and trailing breaks.
	 */
	private String getIndentedCode(String codeText) {
		String tabs = "";
		StringBuilder newCode = new StringBuilder();

		// Append the start style
		newCode.append("<br/><br/><font face='MONOSPACE' color='#318CE7'>");
		for (char letter : codeText.toCharArray()) {
			if (letter == '{') {
				newCode.append("<br/>");
				newCode.append(letter);
				tabs += "\t";
				newCode.append("<br/>" + tabs);
			} else if (letter == ';') {
				newCode.append(letter);
				newCode.append("<br/>" + tabs);
			} else if (letter == '}') {
				// The guard keeps an unmatched "}" from shrinking the tab string below empty.
				if (tabs.length() >= 1) {
					tabs = tabs.substring(1);
				}

				// Removes one tab when it is the last character, so the closing brace sits one
				// level less deep than the line before it.
				if (newCode.lastIndexOf("\t") == newCode.length() - 1) {
					newCode.delete(newCode.lastIndexOf("\t"), newCode.length());
				}
				newCode.append(letter);
				newCode.append("<br/>" + tabs);
			} else {
				newCode.append(letter);
			}
		}
		// Append the end style
		newCode.append("</font><br/>");
		return newCode.toString();
	}
}
