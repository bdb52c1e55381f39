/*
 * Binds a list of business packages to RecyclerView rows, showing amount, plan, description and
 * user count in the app typeface and in theme colors from ApiEndpoints. Each row's payment button
 * gets a BuyPackageClickListener, which reads this adapter's public context, preferences and
 * container fields, so those fields are state shared with that listener.
 */
package app.businesspackage.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yeha.android.App;
import com.yeha.android.R;

import app.endpoints.ApiEndpoints;
import app.model.BusinessPackageItem;

import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.PackageViewHolder> {


    public List<BusinessPackageItem> packages;
    public Context context;
    public SharedPreferences preferences;
    public RelativeLayout container;

    public PackageListAdapter(Context context, List<BusinessPackageItem> packages, RelativeLayout container) {
        this.context = context;
        this.packages = packages;
        this.container = container;
        // Preferences are fetched once here and later read by BuyPackageClickListener to check
        // user_id.
        preferences = App.getInstance().getPreferences();

    }


    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView planText;
        public TextView descriptionText;
        public TextView usersCountText;
        public RelativeLayout contentLayout;
        public Button paymentButton;
        public RelativeLayout usersLayout;

        public PackageViewHolder(View view) {
            super(view);
            amountText = view.findViewById(R.id.dollar_amount_txt);
            // Colors are read from ApiEndpoints only when a holder is created, so a recycled
            // holder keeps the colors in effect when it was built.
            amountText.setTextColor(ApiEndpoints.primaryColor);
            planText = view.findViewById(R.id.monthly_plan_txt);
            descriptionText = view.findViewById(R.id.description_txt);
            usersCountText = view.findViewById(R.id.no_of_users_txt);
            paymentButton = view.findViewById(R.id.payment_btn);
            paymentButton.setBackgroundColor(ApiEndpoints.primaryColor);
            contentLayout = view.findViewById(R.id.content_layout);
            usersLayout = view.findViewById(R.id.users_layout);
            usersLayout.setBackgroundColor(ApiEndpoints.accentColor);
        }
    }



    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_list_items, parent, false);

        return new PackageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        // Each bind replaces the payment button's listener, so a recycled row's button carries
        // this position's packageId rather than the previous item's.
        BusinessPackageItem packageItem = packages.get(position);
        // When currency is a String, it is joined to price with no separator, so "$" and 49 show
        // as "$49".
        holder.amountText.setText(packageItem.currency + packageItem.price);
        holder.planText.setText(packageItem.planName);
        holder.descriptionText.setText(packageItem.description);
        holder.usersCountText.setText(packageItem.userCount);
        holder.amountText.setTypeface(App.getTypeface());
        holder.usersCountText.setTypeface(App.getTypeface());
        holder.planText.setTypeface(App.getTypeface());
        holder.descriptionText.setTypeface(App.getTypeface());

        // Set border on the content layout's background
        GradientDrawable bgShape = (GradientDrawable) holder.contentLayout.getBackground();
        // The 2-pixel accent border is reapplied on every bind. The cast requires the
        // content_layout background to be a GradientDrawable, or a ClassCastException is thrown.
        bgShape.setStroke(2, ApiEndpoints.accentColor);
        // Set button click listener
        holder.paymentButton.setOnClickListener(new BuyPackageClickListener(this, packageItem.packageId));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it show up only after the adapter is
        // notified.
        return packages.size();
    }
}
