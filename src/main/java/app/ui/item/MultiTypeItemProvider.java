/*
 * Binds one of seventeen row layouts for a multi-type list, chosen by the viewType given at
 * construction. getLayoutId maps that number to a layout, and convert uses the same numbering: it
 * casts each data item to the bean that layout shows and fills its views. Most branches load a
 * thumbnail with Glide, set names and descriptions, and several turn a score total and count into
 * a one-decimal score and a one-to-five star rating. Numbers 0 to 15 each have their own branch,
 * and every other value falls to the watching layout in both methods. The file branch may open a
 * network connection during binding to find a remote file's size.
 */
package app.ui.item;

import util.TextJoinUtils;

import android.graphics.Color;
import android.os.NetworkOnMainThreadException;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import flc.ast.bean.ActorBean;
import flc.ast.bean.WatchedBean;

import hjdksg.nbhjfk.dldk.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import me.zhouzhuo.zzratingbar.ZzRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class MultiTypeItemProvider extends BaseItemProvider {
    /**
     * Fixed for the life of the provider; it selects both the layout in getLayoutId and the
     * binding branch in convert.
     */
    public final int viewType;

    public MultiTypeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns 1 for every instance, whatever viewType holds; viewType only steers the layout and
     * the binding.
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {
            case 0:
                ActorBean actorBean = (ActorBean) data;
                Glide.with(getContext()).load(actorBean.getImg()).into((ImageView) helper.getView(R.id.ivActorItemImg));
                helper.setText(R.id.tvActorItemName, actorBean.getName());
                break;

            case 1:
                StkResBean resBean = (StkResBean) data;
                // The divider above a row is hidden only for the first position, so it appears
                // between rows but not above the list.
                if (helper.getBindingAdapterPosition() == 0) {
                    helper.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                }
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivArticleItemImg));
                helper.setText(R.id.tvArticleItemName, resBean.getName());
                // Expects an ISO timestamp with milliseconds and a trailing Z, read as UTC. Text
                // in any other shape fails to parse and is rethrown unchecked, which ends the bind
                // with an exception.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date date = inputFormat.parse(resBean.getCreateAt());
                    // Reformats the parsed instant as a year, month and day pattern in the
                    // device's default time zone, so a late-UTC time can show the next calendar
                    // day.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String formattedDate = outputFormat.format(date);
                    helper.setText(R.id.tvArticleItemDate, formattedDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // The like count is random, between 1000 and 2999 (nextInt(2000) gives 0 to 1999,
                // plus 1000), and is drawn anew on each bind, so a rebound row can show a
                // different number.
                Random random = new Random();
                helper.setText(R.id.tvArticleItemNum, getContext().getString(R.string.good_num, random.nextInt(2000) + 1000));
                break;

            case 2:
                String path = (String) data;
                if (helper.getBindingAdapterPosition() == 0) {
                    helper.getView(R.id.line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                }
                // A directory shows only the folder block with its name; anything else, including
                // a missing path, shows the video block with a thumbnail and info line.
                if (FileUtils.isDir(FileUtils.getFileByPath(path))) {
                    helper.getView(R.id.llFileItemFolder).setVisibility(View.VISIBLE);
                    helper.getView(R.id.llFileItemVideo).setVisibility(View.GONE);

                    helper.setText(R.id.tvFileItemFolderName, FileUtils.getFileName(path));
                } else {
                    helper.getView(R.id.llFileItemFolder).setVisibility(View.GONE);
                    helper.getView(R.id.llFileItemVideo).setVisibility(View.VISIBLE);

                    // Glide takes the path itself as the image source, which yields a frame for
                    // local or remote video paths it can decode.
                    Glide.with(getContext()).load(path).into((ImageView) helper.getView(R.id.ivFileItemImg));
                    helper.setText(R.id.tvFileItemVideoName, FileUtils.getFileName(path));
                    File file = FileUtils.getFileByPath(path);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    // Remote paths report the server's content length, local ones the file size.
                    long length = -1L;
                    // On a 200 reply the break skips the local lookup. A non-200 reply also
                    // breaks, leaving -1. Only an IOException, or a refused request on the main
                    // thread, falls through to the local lookup.
                    lengthLookup:
                    {
                        // Paths shaped like a scheme followed by :// are treated as remote and
                        // measured over HTTP; all other paths are measured on disk.
                        if (path.matches("[a-zA-z]+://[^\\s]*")) {
                            try {
                                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                                // Asking for the identity encoding keeps the reported content
                                // length equal to the uncompressed body size.
                                connection.setRequestProperty("Accept-Encoding", "identity");
                                connection.connect();
                                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    // getContentLength returns -1 when the server sends no length,
                                    // and that value then goes into the size formatting.
                                    length = connection.getContentLength();
                                }
                                connection.disconnect();
                                break lengthLookup;
                            } catch (IOException | NetworkOnMainThreadException e) {
                                e.printStackTrace();
                            }
                        }
                        // A missing file gives FileUtils.getLength a null file, and its result is
                        // used as the size as is.
                        length = FileUtils.getLength(FileUtils.getFileByPath(path));
                    }
                    // The info line is date, size and the file extension, joined with full-width
                    // commas. A null file formats Date(-1) instead of failing.
                    String text = dateFormat.format(new Date(file == null ? -1L : file.lastModified()))
                            + "，" + ConvertUtils.byte2FitMemorySize(length, 1) + "，" + FileUtils.getFileExtension(path);
                    helper.setText(R.id.tvFileItemInfo, text);
                }
                break;

            case 3:
                StkResBean guessBean = (StkResBean) data;
                // Positions 0, 1 and 2 get the highlight background and text color pair; every
                // later row gets the muted pair.
                if (helper.getBindingAdapterPosition() < 3) {
                    helper.setBackgroundColor(R.id.llGuessItem, Color.parseColor("#1F0A68FF"));
                    helper.setTextColor(R.id.tvGuessItemName, Color.parseColor("#990A68FF"));
                } else {
                    helper.setBackgroundColor(R.id.llGuessItem, Color.parseColor("#4FD9DDE5"));
                    helper.setTextColor(R.id.tvGuessItemName, Color.parseColor("#989DA7"));
                }
                helper.setText(R.id.tvGuessItemName, guessBean.getName());
                break;

            case 4:
                StkResBean homeArticleBean = (StkResBean) data;
                Glide.with(getContext()).load(homeArticleBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivArticleItemImg));
                helper.setText(R.id.tvArticleItemName, homeArticleBean.getName());
                break;

            case 5:
                StkResBean homeHotBean = (StkResBean) data;
                Glide.with(getContext()).load(homeHotBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHotItemImg));
                helper.setText(R.id.tvHotItemName, homeHotBean.getName());
                helper.setText(R.id.tvHotItemDesc, homeHotBean.getDesc());
                break;

            case 6:
                StkTagResBean homeMovieListBean = (StkTagResBean) data;
                Glide.with(getContext()).load(homeMovieListBean.getUrl()).into((ImageView) helper.getView(R.id.ivMovieListItemImg));
                helper.setText(R.id.tvMovieListItemName, homeMovieListBean.getName());
                break;

            case 7:
                StkResBean homeWatchBean = (StkResBean) data;
                Glide.with(helper.itemView)
                        .load(homeWatchBean.getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivHomeWatchItemImg));
                helper.setText(R.id.tvHomeWatchItemName, homeWatchBean.getName());
                // A count of zero is replaced by 1, so an unrated item shows its raw total instead
                // of dividing by zero. With a total of 45 and a count of 6 the score is 7.5.
                double score = (double) homeWatchBean.getScore_total() / (homeWatchBean.getScore_count() == 0 ? 1 : homeWatchBean.getScore_count());
                // String.format without a locale uses the device default, so the decimal separator
                // follows the user's region, for example 7,5 instead of 7.5.
                helper.setText(R.id.tvHomeWatchItemScore, String.format("%.1f", score));
                ZzRatingBar bar = helper.getView(R.id.zzratingbar);
                // Each star step needs a score strictly above its threshold, so 7.5 gives 4 stars,
                // exactly 8 still gives 4, and anything up to 2, including 0 or a negative score,
                // gives 1. The rating is never 0.
                if (score > 8) {
                    bar.setRating(5);
                } else if (score > 6) {
                    bar.setRating(4);
                } else if (score > 4) {
                    bar.setRating(3);
                } else if (score > 2) {
                    bar.setRating(2);
                } else {
                    bar.setRating(1);
                }
                break;

            case 8:
                WatchedBean homeWatchedBean = (WatchedBean) data;
                Glide.with(helper.itemView)
                        .load(homeWatchedBean.getBean().getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivHomeWatchedItemImg));
                helper.setText(R.id.tvHomeWatchedItemName, homeWatchedBean.getBean().getName());
                // Same score rule as the watch row, read from the bean wrapped in the WatchedBean.
                double score1 = (double) homeWatchedBean.getBean().getScore_total() / (homeWatchedBean.getBean().getScore_count() == 0 ? 1 : homeWatchedBean.getBean().getScore_count());
                helper.setText(R.id.tvHomeWatchedItemScore, String.format("%.1f", score1));
                ZzRatingBar bar1 = helper.getView(R.id.zzratingbar);
                if (score1 > 8) {
                    bar1.setRating(5);
                } else if (score1 > 6) {
                    bar1.setRating(4);
                } else if (score1 > 4) {
                    bar1.setRating(3);
                } else if (score1 > 2) {
                    bar1.setRating(2);
                } else {
                    bar1.setRating(1);
                }
                break;

            case 9:
                StkResBean hotBean = (StkResBean) data;
                Glide.with(getContext()).load(hotBean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHotItemImg));
                helper.setText(R.id.tvHotItemName, hotBean.getName());
                helper.setText(R.id.tvHotItemDesc, hotBean.getDesc());
                break;

            case 10:
                StkResBean movieChildBean = (StkResBean) data;
                Glide.with(helper.itemView)
                        .load(movieChildBean.getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivMovieChildItemImg));
                helper.setText(R.id.tvMovieChildItemName, movieChildBean.getName());
                helper.setText(R.id.tvMovieChildItemDesc, movieChildBean.getDesc());
                // The extra field is serialized back to JSON text so it can be read as a
                // JSONObject. An extra that is an empty string serializes to a pair of quotes and
                // is skipped.
                Gson movieChildGson = new Gson();
                String movieChildJson = movieChildGson.toJson(movieChildBean.getExtra());
                if (movieChildJson != null && !movieChildJson.equals("\"\"")) {
                    try {
                        // Anything but a JSON object, including a null extra (which Gson writes as
                        // the text null), throws JSONException and is rethrown unchecked. A
                        // missing releaseDate key gives an empty string from optString.
                        JSONObject jsonObject = new JSONObject(movieChildJson);
                        helper.setText(R.id.tvMovieChildItemDate, jsonObject.optString("releaseDate"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // The type line starts from the type_text label, and each tag name is folded in
                // through TextJoinUtils.concat with a slash separator. An empty tag list leaves
                // only the label, and a null list throws NullPointerException in the loop.
                String movieChildText = getContext().getString(R.string.type_text);
                for (String tagToString : movieChildBean.getTagNameList()) {
                    movieChildText = TextJoinUtils.concat(movieChildText, tagToString, " / ");
                }
                helper.setText(R.id.tvMovieChildItemType, movieChildText);
                // Same score and star rule as the watch row: total over count, with a zero count
                // treated as 1.
                double movieChildScore = (double) movieChildBean.getScore_total() / (movieChildBean.getScore_count() == 0 ? 1 : movieChildBean.getScore_count());
                helper.setText(R.id.tvMovieChildItemScore, String.format("%.1f", movieChildScore));
                ZzRatingBar movieChildBar = helper.getView(R.id.zzratingbar);
                if (movieChildScore > 8) {
                    movieChildBar.setRating(5);
                } else if (movieChildScore > 6) {
                    movieChildBar.setRating(4);
                } else if (movieChildScore > 4) {
                    movieChildBar.setRating(3);
                } else if (movieChildScore > 2) {
                    movieChildBar.setRating(2);
                } else {
                    movieChildBar.setRating(1);
                }
                break;

            case 11:
                StkTagResBean movieListBean = (StkTagResBean) data;
                Glide.with(getContext()).load(movieListBean.getUrl()).into((ImageView) helper.getView(R.id.ivMovieListItemImg));
                helper.setText(R.id.tvMovieListItemName, movieListBean.getName());
                break;

            case 12:
                // Search history and tag rows take plain strings as data; a non-string item throws
                // ClassCastException.
                helper.setText(R.id.tvSearchRecordItemName, (String) data);
                break;

            case 13:
                helper.setText(R.id.tvTagItemName, (String) data);
                break;

            case 14:
                StkResBean wantWatchBean = (StkResBean) data;
                Glide.with(helper.itemView)
                        .load(wantWatchBean.getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivWantWatchItemImg));
                helper.setText(R.id.tvWantWatchItemName, wantWatchBean.getName());
                Gson wantWatchGson = new Gson();
                // Release date, type line and score follow the same steps as the movie child row,
                // using the want-to-watch views.
                String wantWatchJson = wantWatchGson.toJson(wantWatchBean.getExtra());
                if (wantWatchJson != null && !wantWatchJson.equals("\"\"")) {
                    try {
                        JSONObject jsonObject = new JSONObject(wantWatchJson);
                        helper.setText(R.id.tvWantWatchItemDate, jsonObject.optString("releaseDate"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                String wantWatchText = getContext().getString(R.string.type_text);
                for (String tagToString : wantWatchBean.getTagNameList()) {
                    wantWatchText = TextJoinUtils.concat(wantWatchText, tagToString, " / ");
                }
                helper.setText(R.id.tvWantWatchItemType, wantWatchText);
                double wantWatchScore = (double) wantWatchBean.getScore_total() / (wantWatchBean.getScore_count() == 0 ? 1 : wantWatchBean.getScore_count());
                helper.setText(R.id.tvWantWatchItemScore, String.format("%.1f", wantWatchScore));
                ZzRatingBar wantWatchBar = helper.getView(R.id.zzratingbar);
                if (wantWatchScore > 8) {
                    wantWatchBar.setRating(5);
                } else if (wantWatchScore > 6) {
                    wantWatchBar.setRating(4);
                } else if (wantWatchScore > 4) {
                    wantWatchBar.setRating(3);
                } else if (wantWatchScore > 2) {
                    wantWatchBar.setRating(2);
                } else {
                    wantWatchBar.setRating(1);
                }
                break;

            case 15:
                WatchedBean watchedBean = (WatchedBean) data;
                Glide.with(helper.itemView)
                        .load(watchedBean.getBean().getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivWatchedItemImg));
                helper.setText(R.id.tvWatchedItemName, watchedBean.getBean().getName());
                // The watch date comes from the WatchedBean itself, while the release date is
                // parsed from the wrapped bean's extra.
                helper.setText(R.id.tvWatchedItemDate, watchedBean.getDate());
                Gson watchedGson = new Gson();
                // Release date, tags and score are read from the wrapped bean, with the same
                // empty-string skip and zero-count guard as the other rows.
                String watchedJson = watchedGson.toJson(watchedBean.getBean().getExtra());
                if (watchedJson != null && !watchedJson.equals("\"\"")) {
                    try {
                        JSONObject jsonObject = new JSONObject(watchedJson);
                        helper.setText(R.id.tvWatchedItemReleaseDate, jsonObject.optString("releaseDate"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                String watchedText = getContext().getString(R.string.type_text);
                for (String tagToString : watchedBean.getBean().getTagNameList()) {
                    watchedText = TextJoinUtils.concat(watchedText, tagToString, " / ");
                }
                helper.setText(R.id.tvWatchedItemType, watchedText);
                double watchedScore = (double) watchedBean.getBean().getScore_total() / (watchedBean.getBean().getScore_count() == 0 ? 1 : watchedBean.getBean().getScore_count());
                helper.setText(R.id.tvWatchedItemScore, String.format("%.1f", watchedScore));
                ZzRatingBar watchedBar = helper.getView(R.id.zzratingbar);
                if (watchedScore > 8) {
                    watchedBar.setRating(5);
                } else if (watchedScore > 6) {
                    watchedBar.setRating(4);
                } else if (watchedScore > 4) {
                    watchedBar.setRating(3);
                } else if (watchedScore > 2) {
                    watchedBar.setRating(2);
                } else {
                    watchedBar.setRating(1);
                }
                break;

            default:
                // Every viewType outside 0 to 15 binds here as a StkResBean, matching
                // item_watching in getLayoutId.
                StkResBean bean = (StkResBean) data;
                Glide.with(helper.itemView)
                        .load(bean.getThumbUrl())
                        .into((ImageView) helper.getView(R.id.ivWatchingItemImg));
                helper.setText(R.id.tvWatchingItemName, bean.getName());
                Gson gson = new Gson();
                String json = gson.toJson(bean.getExtra());
                if (json != null && !json.equals("\"\"")) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        helper.setText(R.id.tvWatchingItemDate, jsonObject.optString("releaseDate"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                String typeText = getContext().getString(R.string.type_text);
                for (String s1 : bean.getTagNameList()) {
                    typeText = TextJoinUtils.concat(typeText, s1, " / ");
                }
                helper.setText(R.id.tvWatchingItemType, typeText);
                // The same score and star rule again, so a change to the thresholds has to be
                // repeated in each of these branches.
                double score2 = (double) bean.getScore_total() / (bean.getScore_count() == 0 ? 1 : bean.getScore_count());
                helper.setText(R.id.tvWatchingItemScore, String.format("%.1f", score2));
                ZzRatingBar bar2 = helper.getView(R.id.zzratingbar);
                if (score2 > 8) {
                    bar2.setRating(5);
                } else if (score2 > 6) {
                    bar2.setRating(4);
                } else if (score2 > 4) {
                    bar2.setRating(3);
                } else if (score2 > 2) {
                    bar2.setRating(2);
                } else {
                    bar2.setRating(1);
                }
        }
    }

    @Override
    public final int getLayoutId() {
        // The numbering here must match convert's branches one for one, or a row would be bound
        // with views its layout lacks and getView would fail.
        switch (viewType) {
            case 0:
                return R.layout.item_actor;
            case 1:
                return R.layout.item_article;
            case 2:
                return R.layout.item_file;
            case 3:
                return R.layout.item_guess;
            case 4:
                return R.layout.item_home_article;
            case 5:
                return R.layout.item_home_hot;
            case 6:
                return R.layout.item_home_movie_list;
            case 7:
                return R.layout.item_home_watch;
            case 8:
                return R.layout.item_home_watched;
            case 9:
                return R.layout.item_hot;
            case 10:
                return R.layout.item_movie_child;
            case 11:
                return R.layout.item_movie_list;
            case 12:
                return R.layout.item_search_record;
            case 13:
                return R.layout.item_tag;
            case 14:
                return R.layout.item_want_watch;
            case 15:
                return R.layout.item_watched;
            default:
                return R.layout.item_watching;
        }
    }
}
