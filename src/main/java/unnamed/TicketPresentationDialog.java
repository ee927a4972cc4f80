/*
 * Shows a full-screen dialog describing one of three ticket types, chosen by an int in the
 * fragment arguments. newInstance stores the type. onCreateView inflates the layout and binds the
 * title, text and icon views plus a close button that dismisses. onViewCreated reads the type back
 * and fills those views. onActivityCreated then removes the title bar, makes the window background
 * transparent and stretches the window to match its parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.livestreamingsdk.R;

public class TicketPresentationDialog extends BaseDialogFragment implements View.OnClickListener {

    public Context context;
    public int ticketType;
    public TextView titleText, contentText;
    public ImageView iconImage;

    /**
     * The type travels in the arguments bundle, which the framework keeps when the fragment is
     * recreated.
     */
    public static TicketPresentationDialog newInstance(int ticketType) {
        TicketPresentationDialog fragment = new TicketPresentationDialog();
        Bundle args = new Bundle();
        args.putInt("ticketType", ticketType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_presentation, container, false);
        titleText = view.findViewById(R.id.tv_ticket_type);
        contentText = view.findViewById(R.id.tv_ticket_presentation);
        iconImage = view.findViewById(R.id.iv_ticket_presentation);
        ImageView closeImage = view.findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments come from newInstance; a missing key falls back to type 1.
        ticketType = bundle.getInt("ticketType", 1);
        updateTicketView(ticketType);
    }

    public final void updateTicketView(int ticketType) {
        // Types 1, 2 and 3 select the time-limited, general and entry ticket resources. Any other
        // value leaves the views as inflated.
        switch (ticketType) {
            case 1:
                titleText.setText(getResources().getString(R.string.ticket_type_time_limited));
                contentText.setText(getResources().getString(R.string.time_limit_ticket_content));
                iconImage.setImageResource(R.drawable.icon_presentation_time_limit_ticket);
                break;
            case 2:
                titleText.setText(getResources().getString(R.string.ticket_type_general));
                contentText.setText(getResources().getString(R.string.general_ticket_content));
                iconImage.setImageResource(R.drawable.icon_presentation_normal_ticket);
                break;
            case 3:
                titleText.setText(getResources().getString(R.string.ticket_type_for_enter));
                contentText.setText(getResources().getString(R.string.ticket_for_enter_content));
                iconImage.setImageResource(R.drawable.icon_presentation_ticekt_for_enter);
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which sets the dialog's
        // content. Requesting a window feature after content is added throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
