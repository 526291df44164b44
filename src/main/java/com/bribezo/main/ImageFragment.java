package com.bribezo.main;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;

/**
 * One banner page of the home pager: shows the picture whose server path is given to newInstance.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_IMAGE = "image_path";

    public static ImageFragment newInstance(String imagePath) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_image, container, false);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.iv_banner);
        // Banner paths are relative to the host, like the home cover pictures.
        image.setImageURI(Uri.parse("http://www.app-host.example/" + getArguments().getString(ARG_IMAGE)));
        return view;
    }
}
