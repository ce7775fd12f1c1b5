package org.talvonia.imagepicker;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import org.talvonia.imagepicker.adapter.ImageAdapter;
import org.talvonia.imagepicker.bean.Folder;
import org.talvonia.imagepicker.bean.Image;
import org.talvonia.imagepicker.util.T;

/**
 * Full-screen picker of the device's pictures (or videos), read from the MediaStore, with a folder
 * list and an optional camera tile. The result goes to the parent fragment or, failing that, the
 * host activity, whichever implements {@link OnImagePickerListener}.
 * <p>
 * Open it with {@code new ImagePicker.Builder().maxPictureNumber(n).openCamera(b).build().show(fm, tag)}.
 */
public class ImagePicker extends DialogFragment {

    public interface OnImagePickerListener {
        /**
         * The picked items, in the order they were selected, and whether "original image" was
         * checked.
         */
        void onImagesPicked(List<Image> imgPaths, boolean isOriginalImage);

        /** The file path of a picture just taken with the camera. */
        void onCameraCallBack(String imgPath);
    }

    private static final String KEY_MAX_NUMBER = "maxPictureNumber";
    private static final String KEY_OPEN_CAMERA = "openCamera";
    private static final String KEY_PICK_VIDEO = "isPickVideo";

    public static class Builder {
        private int maxPictureNumber = 9;
        private boolean openCamera = false;
        private boolean isPickVideo = false;

        public Builder maxPictureNumber(int maxPictureNumber) {
            this.maxPictureNumber = maxPictureNumber;
            return this;
        }

        /** Puts a camera tile first in the grid. */
        public Builder openCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /** Lists videos instead of pictures. */
        public Builder isPickVideo(boolean isPickVideo) {
            this.isPickVideo = isPickVideo;
            return this;
        }

        public ImagePicker build() {
            ImagePicker picker = new ImagePicker();
            Bundle args = new Bundle();
            args.putInt(KEY_MAX_NUMBER, maxPictureNumber);
            args.putBoolean(KEY_OPEN_CAMERA, openCamera);
            args.putBoolean(KEY_PICK_VIDEO, isPickVideo);
            picker.setArguments(args);
            return picker;
        }
    }

    private int maxPictureNumber = 9;
    private boolean openCamera = false;
    private boolean isPickVideo = false;

    private final ImageLoader imageLoader = new ImageLoader();
    private final List<Folder> folders = new ArrayList<>();
    /** Selected items in selection order. */
    private final ArrayList<Image> selectedImages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageAdapter imageAdapter;
    private TextView tvDone;
    private TextView tvChooseDir;
    private CheckBox cbOriginalImage;
    private View pbLoad;
    private View llNoPermission;
    private GridView gridView;
    private PopupWindow dirPopup;

    /** Where the camera writes; set just before the camera opens. */
    private File cameraFile;

    private final ActivityResultLauncher<String[]> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (hasStoragePermission()) {
                    llNoPermission.setVisibility(View.GONE);
                    loadMedia();
                } else {
                    llNoPermission.setVisibility(View.VISIBLE);
                    T.show(requireContext(), getString(R.string.request_storage_permission_decline), Toast.LENGTH_SHORT);
                }
            });

    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    takePicture();
                } else {
                    T.show(requireContext(), getString(R.string.request_camera_permission_decline), Toast.LENGTH_SHORT);
                }
            });

    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
                if (success && cameraFile != null) {
                    OnImagePickerListener listener = findListener();
                    if (listener != null) {
                        listener.onCameraCallBack(cameraFile.getAbsolutePath());
                    }
                    dismissAllowingStateLoss();
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Bundle args = getArguments();
        if (args != null) {
            maxPictureNumber = args.getInt(KEY_MAX_NUMBER, 9);
            openCamera = args.getBoolean(KEY_OPEN_CAMERA, false);
            isPickVideo = args.getBoolean(KEY_PICK_VIDEO, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_image, container, false);
        TextView tvTitle = view.findViewById(R.id.img_pick_title_text);
        tvTitle.setText(isPickVideo ? R.string.img_picker_picking_video : R.string.img_picker_picking);
        tvDone = view.findViewById(R.id.img_picker_title_bar_right_text);
        tvChooseDir = view.findViewById(R.id.img_picker_choose_dir);
        cbOriginalImage = view.findViewById(R.id.cbOriginalImage);
        pbLoad = view.findViewById(R.id.img_picker_pb_load_img);
        llNoPermission = view.findViewById(R.id.llNoPermission);
        gridView = view.findViewById(R.id.img_picker_grid);

        // "Original image" only means something for pictures.
        cbOriginalImage.setVisibility(isPickVideo ? View.GONE : View.VISIBLE);
        tvChooseDir.setText(isPickVideo ? R.string.img_picker_all_video : R.string.img_picker_all_pic);

        view.findViewById(R.id.img_picker_title_bar_left_menu).setOnClickListener(v -> dismiss());
        tvDone.setOnClickListener(v -> onDone());
        tvChooseDir.setOnClickListener(v -> showDirPopup(v));
        view.findViewById(R.id.tvOpenPermissionPage).setOnClickListener(v -> openAppSettings());

        imageAdapter = new ImageAdapter(requireContext(), imageLoader, isPickVideo, openCamera, maxPictureNumber);
        imageAdapter.setOnImageSelectedListener(new ImageAdapter.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Image image) {
                selectedImages.add(image);
                updateDoneText();
            }

            @Override
            public void onImageClear(Image image) {
                selectedImages.remove(image);
                updateDoneText();
            }

            @Override
            public void onOpenCamera() {
                cameraPermission.launch(Manifest.permission.CAMERA);
            }
        });
        gridView.setAdapter(imageAdapter);
        updateDoneText();

        if (hasStoragePermission()) {
            loadMedia();
        } else {
            storagePermission.launch(storagePermissions());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (dirPopup != null) dirPopup.dismiss();
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** The parent fragment if it listens, else the host activity if it does. */
    @Nullable
    private OnImagePickerListener findListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof OnImagePickerListener) return (OnImagePickerListener) parent;
        if (getActivity() instanceof OnImagePickerListener) return (OnImagePickerListener) getActivity();
        return null;
    }

    private void updateDoneText() {
        String done = getString(R.string.done);
        if (selectedImages.isEmpty()) {
            tvDone.setText(done);
        } else {
            tvDone.setText(done + "(" + selectedImages.size() + "/" + maxPictureNumber + ")");
        }
    }

    private void onDone() {
        if (selectedImages.isEmpty()) {
            T.show(requireContext(), getString(isPickVideo ? R.string.img_picker_no_video_choiced : R.string.no_pic_choiced), Toast.LENGTH_SHORT);
            return;
        }
        OnImagePickerListener listener = findListener();
        if (listener != null) {
            listener.onImagesPicked(new ArrayList<>(selectedImages), cbOriginalImage.isChecked());
        }
        dismiss();
    }

    private String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{isPickVideo ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private boolean hasStoragePermission() {
        for (String permission : storagePermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Queries the MediaStore off the main thread, newest first, and groups the items by bucket.
     * The first folder holds everything.
     */
    private void loadMedia() {
        pbLoad.setVisibility(View.VISIBLE);
        final Context context = requireContext().getApplicationContext();
        final String allName = getString(isPickVideo ? R.string.img_picker_all_video : R.string.img_picker_all_pic);
        Executors.newSingleThreadExecutor().execute(() -> {
            final List<Folder> result = queryMedia(context, allName);
            mainHandler.post(() -> {
                if (getView() == null) return;
                pbLoad.setVisibility(View.GONE);
                folders.clear();
                folders.addAll(result);
                showFolder(0);
            });
        });
    }

    private List<Folder> queryMedia(Context context, String allName) {
        Uri contentUri = isPickVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = isPickVideo
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Folder all = new Folder(allName);
        Map<String, Folder> buckets = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection,
                    MediaStore.MediaColumns.SIZE + ">0", null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int bucketIndex = cursor.getColumnIndexOrThrow(projection[2]);
                int durationIndex = isPickVideo ? cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION) : -1;
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    if (path == null || !new File(path).exists()) continue;
                    Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(idIndex));
                    long duration = durationIndex >= 0 ? cursor.getLong(durationIndex) : 0L;
                    Image image = new Image(path, uri, duration);
                    all.getImages().add(image);
                    String bucket = cursor.getString(bucketIndex);
                    if (bucket == null) bucket = new File(path).getParentFile().getName();
                    Folder folder = buckets.get(bucket);
                    if (folder == null) {
                        folder = new Folder(bucket);
                        buckets.put(bucket, folder);
                    }
                    folder.getImages().add(image);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        List<Folder> result = new ArrayList<>();
        // Folders with no items are left out: the folder list shows each one's first item.
        if (!all.getImages().isEmpty()) {
            result.add(all);
            result.addAll(buckets.values());
        }
        return result;
    }

    private void showFolder(int position) {
        if (position >= folders.size()) {
            imageAdapter.setData(new ArrayList<>());
            return;
        }
        Folder folder = folders.get(position);
        tvChooseDir.setText(folder.getName());
        imageAdapter.setData(new ArrayList<>(folder.getImages()));
        gridView.setSelection(0);
    }

    private void showDirPopup(View anchor) {
        if (folders.isEmpty()) return;
        if (dirPopup == null) {
            View content = LayoutInflater.from(requireContext()).inflate(R.layout.list_select_image_pop, null);
            ListView listView = content.findViewById(R.id.id_list_dir);
            PopAdapter popAdapter = new PopAdapter(requireContext(), imageLoader, folders);
            popAdapter.setOnFolderSelectedListener(pos -> {
                showFolder(pos);
                dirPopup.dismiss();
            });
            listView.setAdapter(popAdapter);
            dirPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.6f), true);
            dirPopup.setBackgroundDrawable(new ColorDrawable(0));
            dirPopup.setOutsideTouchable(true);
            dirPopup.setAnimationStyle(R.style.anim_popup_dir);
        }
        // Opens upwards, just above the bottom bar.
        View bottomBar = getView() == null ? anchor : getView().findViewById(R.id.img_picker_bottom_ly);
        dirPopup.showAtLocation(bottomBar, Gravity.BOTTOM, 0, bottomBar.getHeight());
    }

    /**
     * Shoots into the app's external cache directory, shared with the camera app through the
     * "<packageName>.fileProvider" authority.
     */
    private void takePicture() {
        File dir = requireContext().getExternalCacheDir();
        if (dir == null) {
            T.show(requireContext(), getString(R.string.no_extra_storage), Toast.LENGTH_SHORT);
            return;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            T.show(requireContext(), getString(R.string.forder_not_exist), Toast.LENGTH_SHORT);
            return;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        cameraFile = new File(dir, "IMG_" + timeStamp + ".jpg");
        Uri uri = FileProvider.getUriForFile(requireContext(),
                requireContext().getPackageName() + ".fileProvider", cameraFile);
        takePictureLauncher.launch(uri);
    }
}
