/*
 * Shows one list of interview questions, chosen by a topic id passed in through
 * newQuestionsFragment: a non-negative id lists that topic's questions, -1 lists important
 * questions and any id below -1 lists all questions. On each resume, displayHeadlines loads the
 * list from the Content store and binds it to QuestionAdapter, which draws a visited flag and a
 * star for each row. Tapping a row marks the question visited and opens AnswerActivity. Tapping a
 * star flips the question's important flag in storage and, on the -1 list, rebuilds the list. The
 * ad helper is created with the view and is paused and destroyed with the fragment.
 */
package com.IxveNex.MvcInterviewPackage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.IxveNex.MvcInterviewPackage.AdHelper.AdMobHelper;
import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;

import java.util.ArrayList;

public class QuestionsFragment extends Fragment {

	/**
	 * These are Intent extra keys, and TOPIC_ID is also the argument key that newQuestionsFragment
	 * writes and onCreateView reads.
	 */
	public static final String DISPLAY_TYPE = "com.SKSDroid.sampleswitching.Display_Type";
	public static final String TOPIC_ID = "com.SKSDroid.sampleswitching.Topic_Id";

	ListView headlineListView;
	TextView noItemTextView;
	AdMobHelper adHelper;

	/**
	 * Read from the arguments in onCreateView, then used again by onResume and by the star click
	 * handler.
	 */
	int selectedTopic;

	public QuestionsFragment() {}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	

		View rootView;

		// Arguments are read without a null check, so the fragment must be created through
		// newQuestionsFragment.
		selectedTopic = getArguments().getInt(TOPIC_ID);

		// Ids -1 and -2 use the tab list layout, and every other id, including other negatives,
		// uses the plain list layout.
		if(selectedTopic == -1 || selectedTopic == -2) {
			rootView = inflater.inflate(R.layout.activity_tablistview, container, false);
		} else {
			rootView = inflater.inflate(R.layout.activity_listview, container, false);
		}
		// This stays null if the inflated layout has no such view, which is why displayHeadlines
		// checks it before use.
		noItemTextView = (TextView) rootView.findViewById(R.id.NoItemTextView);
		headlineListView = (ListView) rootView.findViewById(R.id.headlinelistView);
		adHelper = new AdMobHelper();
		return rootView;
	}


	public static QuestionsFragment newQuestionsFragment(int topicId) {
		QuestionsFragment qFrag = new QuestionsFragment();

		// Supply the topic id as an argument.
		Bundle passedData = new Bundle();
		passedData.putInt(TOPIC_ID, topicId);
		qFrag.setArguments(passedData);
		return qFrag;
	}


	private ArrayList<ClassQuestion> getHeadlines(int topicId){      
		Content con = Content.get(getActivity().getApplicationContext());
		ArrayList<ClassQuestion> headlines;
		// Any id below -1, such as -2, lands here, so only -1 and non-negative ids select a
		// narrower query.
		if(topicId< -1) {
			headlines = con.getAllQuestions();
		} else if(topicId == -1) {
			headlines = con.getAllImportantQuestions();
		} else {
			headlines = con.getAllQuestionsByTopicId(topicId);
		}
		return headlines;
	}

	private ArrayList<ClassQuestion> filterHeadlines(String filterText, int topicId){
		ArrayList<ClassQuestion> allHeadlines = getHeadlines(topicId);
		ArrayList<ClassQuestion> filteredHeadlines = new ArrayList<>();  

		if(filterText != null) {
			for(int i=0; i<allHeadlines.size(); i++){
				ClassQuestion dr = allHeadlines.get(i);
				// This is a case-insensitive substring test: the filter "mvc" keeps "What is
				// MVC?", and an empty filter keeps every question because indexOf returns 0.
				if(dr.getQuestionText().toLowerCase().indexOf(filterText.toLowerCase())>= 0) {
					filteredHeadlines.add(dr);
				} 
			}
			return filteredHeadlines;
		} else {
			return allHeadlines;
		}
	}

	private void displayHeadlines(String filterText, final int topicId){

		if(noItemTextView != null) {
			// An empty result shows the no-item text; otherwise the text is removed from the
			// layout.
			if(filterHeadlines(filterText,topicId).size() == 0) {
				noItemTextView.setVisibility(View.VISIBLE);
			}else {
				noItemTextView.setVisibility(View.GONE);
			}
		}

		final QuestionAdapter headLineAdapter = new QuestionAdapter(filterHeadlines(filterText,topicId));
		headlineListView.setAdapter(headLineAdapter);

		headlineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, 
					int position, long id) {

				QuestionAdapter adpt = (QuestionAdapter) parent.getAdapter();
				ClassQuestion clickedQue = adpt.getItem(position);

				// Show activity
				Intent myIntent = new Intent(getActivity().getApplicationContext(), AnswerActivity.class);
				myIntent.putExtra(AnswersFragment.QUESTION_ID, clickedQue.getQuestionId());
				myIntent.putExtra(TOPIC_ID, clickedQue.getTopicId());
				// DISPLAY_TYPE carries the fragment's own id, which may be -1 or -2. TOPIC_ID
				// carries the question's real topic.
				myIntent.putExtra(DISPLAY_TYPE, topicId);

				// Set as read the clicked question
				Content con = Content.get(getActivity().getApplicationContext());
				// Marking the question visited before starting the activity lets the next onResume
				// redraw this row with the gray flag.
				con.setAsVisitedQuestion(clickedQue.getQuestionId(), true);
				
				startActivity(myIntent);
			}
		}
				);
	}

	@Override
	public void onResume(){
		super.onResume();
		// The list is rebuilt with no filter on every resume, so it picks up visited and important
		// flags changed since it was last drawn.
		displayHeadlines(null,selectedTopic);
	}



	@Override
	public void onPause() {
		if (adHelper != null) {
			adHelper.Pause();
		}
		super.onPause();
	}


	@Override
	public void onDestroy() {
		if (adHelper != null) {
			adHelper.Destroy();
		}
		super.onDestroy();
	}


	private class QuestionAdapter extends ArrayAdapter<ClassQuestion>{
		/**
		 * Assigned in getView and read later by the star click listener, so it holds whatever
		 * getView last stored.
		 */
		Content con;

		public QuestionAdapter(ArrayList<ClassQuestion> que) {
			super(getActivity().getApplicationContext(),android.R.layout.simple_list_item_1, que);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {		
			if(convertView == null){
				convertView = getActivity().getLayoutInflater().inflate(R.layout.activity_list, null);
			}

			ClassQuestion que = getItem(position);
			if(que != null){
				TextView queTextView = (TextView)convertView.findViewById(R.id.headlineTextView);   		        
				queTextView.setText(que.getQuestionText());

				// Display read flag
				if(que.isVisited()) {
					convertView.findViewById(R.id.visitedFlagView).setBackgroundColor(Color.GRAY);
				} else {
					convertView.findViewById(R.id.visitedFlagView).setBackgroundColor(getResources().getColor(R.color.questionColor));
				}

				// Set important image button
				con = Content.get(getActivity().getApplicationContext());
				ImageButton starImageButton = (ImageButton) convertView.findViewById(R.id.starImage);
				if(que.isImportant()) {
					starImageButton.setImageResource(R.drawable.goldanstar);
				} else {
					starImageButton.setImageResource(R.drawable.blackstar);
				}

				// The tag carries the question id to the listener, which reads it back by parsing
				// the tag's string form.
				starImageButton.setTag(que.getQuestionId());
				starImageButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {						
						ImageButton imgBtn = (ImageButton) view;
						int queId = Integer.parseInt(imgBtn.getTag().toString());					

						// Set as important the clicked question
						ClassQuestion que = con.getQuestionById(queId);
						con.setAsImportantQuestion(que.getQuestionId(), !que.isImportant());
						que.setImportant(!que.isImportant());

						// Display again the questions
						if(selectedTopic == -1) {
							// On the important list (-1) the list is rebuilt so that a question
							// just unstarred drops out of it.
							displayHeadlines(null, selectedTopic);
						}

						// Update image button
						if(que.isImportant()) {
							imgBtn.setImageResource(R.drawable.goldanstar);
						} else {
							imgBtn.setImageResource(R.drawable.blackstar);
						}
					}
				}
						);
			}

			return convertView;
		}
	}
}
