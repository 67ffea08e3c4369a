package vms.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (speech.HelpActivity, which builds it with kind 1 and sets items before
 * attaching it): the voice help list, a row a group with its heading over its example phrases.
 * The list lays itself out vertically when it is attached.
 */
public final class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.GroupHolder> {
    public final int kind;
    public List<HelpGroup> items = new ArrayList<>();

    public HelpAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        HelpGroup group = items.get(position);
        holder.title.setText(group.title);
        holder.phrases.setText(String.join("\n", group.items));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class GroupHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView phrases;

        GroupHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_group_title);
            phrases = itemView.findViewById(R.id.help_group_phrases);
        }
    }
}
