/*
 * Lists every topic from the Content store, and each row shows the topic text and a two-digit
 * question count. The list is built once in onCreateView by displayHeadlines, which filters the
 * topics and binds them to TopicAdapter. Tapping a topic starts QuestionsActivity with that
 * topic's id under QuestionsFragment.TOPIC_ID.
 */
package com.IxveNex.MvcInterviewPackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;

import java.util.ArrayList;

public class TopicsFragment extends Fragment {

	public TopicsFragment() {}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {	

		View rootView;

		rootView = inflater.inflate(R.layout.activity_tablistview, container, false);
		// Passing null skips filtering, so every topic is listed, and the list is built only here,
		// not on resume.
		displayHeadlines(rootView,null);
		return rootView;
	}



	private void displayHeadlines(View view, String filterText){	

		ListView headlineListView = (ListView) view.findViewById(R.id.headlinelistView);

		final TopicAdapter headLineAdapter = new TopicAdapter(filterHeadlines(filterText));
		headlineListView.setAdapter(headLineAdapter);

		headlineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, 
					int position, long id) {

				TopicAdapter adpt = (TopicAdapter) parent.getAdapter();
				ClassTopic clickedTopic = adpt.getItem(position);

				// Show activity
				Intent myIntent = new Intent(getActivity().getApplicationContext(), QuestionsActivity.class);
				myIntent.putExtra(QuestionsFragment.TOPIC_ID, clickedTopic.getTopicId());
				startActivity(myIntent);
			}
		}
				);
	}					

	private ArrayList<ClassTopic> getHeadlines(){      
		Content con = Content.get(getActivity().getApplicationContext());
		return con.getAllTopics();
	}

	private ArrayList<ClassTopic> filterHeadlines(String filterText){
		ArrayList<ClassTopic> allHeadlines = getHeadlines();
		ArrayList<ClassTopic> filteredHeadlines = new ArrayList<ClassTopic>();        

		if(filterText != null) {
			for(int i=0; i<allHeadlines.size(); i++){
				ClassTopic dr = allHeadlines.get(i);
				// This is a case-insensitive substring match on the topic text, so the filter
				// "view" keeps "Views and Layouts", while a null filter returns the unfiltered
				// list.
				if(dr.getTopicText().toLowerCase().indexOf(filterText.toLowerCase())>= 0) {
					filteredHeadlines.add(dr);
				} 
			}
			return filteredHeadlines;
		} else {
			return allHeadlines;
		}
	}


	private class TopicAdapter extends ArrayAdapter<ClassTopic>{
		Content con;
		ClassTopic top;

		public TopicAdapter(ArrayList<ClassTopic> topics) {
			super(getActivity().getApplicationContext(),android.R.layout.simple_list_item_1, topics);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {		
			if(convertView == null){
				convertView = getActivity().getLayoutInflater().inflate(R.layout.activity_topic_list, null);
			}

			// Get topic 
			con = Content.get(getActivity().getApplicationContext());
			// The row's topic is taken by position from a fresh getAllTopics call rather than from
			// the adapter's own list, and con and top are overwritten on each call.
			top = con.getAllTopics().get(position);
			if(top != null){
				TextView topicTextView = (TextView)convertView.findViewById(R.id.headlineTextView);
				Spannable spann = new SpannableString(top.getTopicText());	       

				topicTextView.setText(spann);

				TextView noOfQuestionTextView = (TextView)convertView.findViewById(R.id.noOfQuestionsTextView);
				// Counts below 10 get a leading zero, so 7 shows as "07" and 12 shows as "12".
				noOfQuestionTextView.setText(top.getNoOfQuestions() < 10 ? "0" + String.valueOf(top.getNoOfQuestions()) : String.valueOf(top.getNoOfQuestions()));
			}

			return convertView;
		}
	}
}
