/*
 * Feeds an auto image slider with banner images. Each slide inflates slider_item_view through data
 * binding. onBindViewHolder loads BANNER plus the slide's image path into the slide's image view
 * with Glide, center-cropped. The list given to the constructor is kept by reference, and its size
 * is the slide count.
 */
package com.telrezo.smsglobal.teacherPanel.slideradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.SliderItemViewBinding;
import com.telrezo.smsglobal.teacherPanel.models.SlideModal;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    private ArrayList<SlideModal> arrayList;

    public SliderAdapterExample(Context context, ArrayList<SlideModal> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Passes false for attaching to the parent because the slider library adds the returned
        // view itself.
        SliderItemViewBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.slider_item_view, parent, false);
        return new SliderAdapterVH(itemView);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // Uses the constructor's context, not the parent's, for Glide. A path of "a.jpg" loads
        // BANNER + "a.jpg"; a null path is joined as the text "null".
        Glide.with(context).load(APIUtils.BANNER + arrayList.get(position).getImagePath()).centerCrop().into(viewHolder.binding.ivAutoImageSlider);

    }

    @Override
    public int getCount() {
        // An empty list gives zero slides.
        return arrayList.size();
    }

    /**
     * Keeps the generated binding so binding reaches the image view directly, without looking it
     * up again.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        SliderItemViewBinding binding;

        SliderAdapterVH(SliderItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
