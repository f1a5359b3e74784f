/*
 * Builds Cloudinary image URLs for fixed artwork shapes from process-wide static settings. init()
 * must run first: it starts MediaManager, reads a base path from the Application when it
 * implements RepositoryData, and loads screen density while DPR is on. Each get*UrlBuilder copies
 * the current fetch format and DPR into a new ImageUrlBuilder with a fixed ratio and a default
 * width. generate() turns a public id into a secure URL with fill crop, auto quality, that width
 * and ratio, and the DPR rounded to two decimals. Changing the static settings later affects only
 * builders created afterwards.
 */
package peldavan.shudder.utils;

import peldavan.shudder.data.repo.base.RepositoryData;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cloudinary.Transformation;
import com.cloudinary.android.MediaManager;
import com.google.common.base.Strings;

import java.util.Locale;

public class CloudinaryHelper
{
	public static String TAG = "CloudinaryHelper";
	
	public static final String BOXART_RATIO     = "2:3";
	public static final String THUMBNAIL_RATIO  = "16:9";
	public static final String SQUARE_RATIO     = "1:1";
	public static final String MASTHEAD_RATIO   = "21:9";
	
	public static final int MIN_BOXART_WIDTH     = 75;
	public static final int MIN_THUMBNAIL_WIDTH  = 120;
	public static final int MIN_ICON_WIDTH       = 25;
	public static final int MIN_SQUARE_WIDTH     = 90;
	public static final int MIN_MASTHEAD_WIDTH   = 140;

	public static final String DEFAULT_EXTENTION = "webp";
	/**
	 * Empty until init() runs; createAssetName prepends it to the given url.
	 */
	private static String mConfigPath = "";
	private static Context mApplicationContext;
	private static String mFetchFormat = DEFAULT_EXTENTION;
	
	/**
	 * Zero means the DPR is left out of every transformation.
	 */
	private static Float mDPR = 0f;
	private static boolean mUseDPR = true;

	private static boolean mDebug = false;

	public static void init(Application application)
	{
		mApplicationContext = application.getApplicationContext();
		
		// Swallowing IllegalStateException lets init() be called again; the exception is logged
		// only in debug mode.
		try
		{
			MediaManager.init(mApplicationContext);
		}
		catch (IllegalStateException e)
		{
			if (mDebug)
			{
				Log.d(TAG, e.getMessage());
			}
		}

		// Applications that do not implement RepositoryData get an empty base path.
		if (application instanceof RepositoryData)
		{
			mConfigPath = ((RepositoryData) application).getCloudinaryBasePath();
		}
		else
		{
			mConfigPath = "";
		}
		
		// Re-applies the current flag now that a context exists; with DPR on this loads
		// density into mDPR.
		enableDPR(isDPREnabled());
	}

	public static void setDebug(boolean enabled)
	{
		mDebug = enabled;
	}

	public static String createAssetName(String url)
	{
		return getCloudinaryBasePath() + url;
	}

	private static String getCloudinaryBasePath()
	{
		return mConfigPath;
	}
	
	public static void setFetchFormat(String fetchFormat)
	{
		mFetchFormat = fetchFormat;
	}
	
	public static String getFetchFormat()
	{
		return mFetchFormat;
	}
	
	public static void enableDPR(boolean dprEnabled)
	{
		mUseDPR = dprEnabled;
		
		// Needs mApplicationContext, so passing true before init() fails on a null context.
		if(mUseDPR)
		{
			mDPR = mApplicationContext.getResources().getDisplayMetrics().density;
		}
		else
		{
			mDPR = 0f;
		}
	}
	
	public static boolean isDPREnabled()
	{
		return mUseDPR;
	}
	
	/**
	 * Set device pixel ratio
	 * @param dpr - i.e.: 1.25
	 */
	public static void setDPR(float dpr)
	{
		// Not clamped here, although builders clamp negative values to 0; a later enableDPR call
		// replaces this value.
		mDPR = dpr;
	}
	
	public static float getDPR()
	{
		return mDPR;
	}

	public static ImageUrlBuilder getIconUrlBuilder()
	{
		return getIconUrlBuilder(MIN_ICON_WIDTH);
	}

	public static ImageUrlBuilder getIconUrlBuilder(int width)
	{
		// Uses the literal "1:1", the same as SQUARE_RATIO, but with the smaller icon width.
		return new ImageUrlBuilder.Builder().ratio("1:1").width(width).fetchFormat(getFetchFormat()).dpr(getDPR()).build();
	}
	
	public static ImageUrlBuilder getSquareUrlBuilder()
	{
		return getSquareUrlBuilder(MIN_SQUARE_WIDTH);
	}
	
	public static ImageUrlBuilder getSquareUrlBuilder(int width)
	{
		return new ImageUrlBuilder.Builder().ratio(SQUARE_RATIO).width(width).fetchFormat(getFetchFormat()).dpr(getDPR()).build();
	}

	public static ImageUrlBuilder getBoxartUrlBuilder()
	{
		return getBoxartUrlBuilder(MIN_BOXART_WIDTH);
	}

	public static ImageUrlBuilder getBoxartUrlBuilder(int width)
	{
		return new ImageUrlBuilder.Builder().ratio(BOXART_RATIO).width(width).fetchFormat(getFetchFormat()).dpr(getDPR()).build();
	}

	public static ImageUrlBuilder getThumbnailUrlBuilder()
	{
		return getThumbnailUrlBuilder(MIN_THUMBNAIL_WIDTH);
	}

	public static ImageUrlBuilder getThumbnailUrlBuilder(int width)
	{
		return new ImageUrlBuilder.Builder().ratio(THUMBNAIL_RATIO).width(width).fetchFormat(getFetchFormat()).dpr(getDPR()).build();
	}

	public static ImageUrlBuilder getMastheadUrlBuilder()
	{
		return getMastheadUrlBuilder(MIN_MASTHEAD_WIDTH);
	}

	public static ImageUrlBuilder getMastheadUrlBuilder(int width)
	{
		return new ImageUrlBuilder.Builder().ratio(MASTHEAD_RATIO).width(width).fetchFormat(getFetchFormat()).dpr(getDPR()).build();
	}

	public static class ImageUrlBuilder
	{
		private int mWidth;
		private String mAspectRatio;
		private String mFetchFormat;
		private float mDPR;

		public ImageUrlBuilder(Builder builder)
		{
			mAspectRatio = builder.mAspectRatio;
			mWidth = builder.mWidth;
			mFetchFormat = builder.mFetchFormat;
			mDPR = builder.mDPR;
		}

		public ImageUrlBuilder.Builder newBuilder()
		{
			return new Builder(this);
		}

		public String generate(String publicId)
		{
			return generate(publicId, getTransformation());
		}

		public String generate(String publicId, int width)
		{
			return generate(publicId, getTransformation(width));
		}

		public String generate(String publicId, ImageSize imageSize)
		{
			return generate(publicId, getTransformation(imageSize));
		}

		public String generate(String publicId, Transformation transformation)
		{
			// Any exception from URL generation is swallowed, and the caller gets an empty string
			// instead.
			String generatedUrl = "";

			try
			{
				generatedUrl = MediaManager.get().url()
						.secure(true)
						.transformation(transformation)
						.generate(publicId);
			}
			catch (Exception e)
			{
			}

			if (mDebug)
			{
				Log.d(TAG, "generate: " + generatedUrl);
			}

			return generatedUrl;
		}

		public Transformation getTransformation()
		{
			Transformation transformation = new Transformation();

			transformation.crop("fill")
					.quality("auto")
					.width(getWidth())
					.aspectRatio(getAspectRatio());

			// An empty format leaves fetch format off the transformation; builders from the helper
			// methods carry "webp" unless setFetchFormat changed it.
			if(!TextUtils.isEmpty(getFetchFormat()))
			{
				transformation.fetchFormat(getFetchFormat());
			}
			
			try 
			{
				if(getDPR() > 0f)
				{
					// Formatted with Locale.US so the decimal separator is always a dot, for
					// example 1.5 becomes "1.50".
					transformation.dpr(String.format(Locale.US, "%.2f", getDPR()));
				}
			}
			catch(Exception e)
			{}

			return transformation;
		}

		public Transformation getTransformation(int width)
		{
			// Only the width is overridden; the aspect ratio stays, so the height scales with the
			// new width.
			return getTransformation().width(width);
		}

		public Transformation getTransformation(ImageSize imageSize)
		{
			// The builder's own width goes through imageSize.upscale, and the result becomes the
			// transformation width.
			return getTransformation(imageSize.upscale(getWidth()));
		}

		public int getWidth()
		{
			return mWidth;
		}

		public String getAspectRatio()
		{
			return mAspectRatio;
		}
		
		public String getFetchFormat()
		{
			return mFetchFormat;
		}

		public float getDPR()
		{
			return mDPR;
		}
		
		public static class Builder
		{
			private int mWidth = 0;
			private String mAspectRatio = "1:1";
			private String mFetchFormat = "";
			private float mDPR = 0f;

			public Builder()
			{
			}

			public Builder(ImageUrlBuilder imageUrlBuilder)
			{
				mAspectRatio = imageUrlBuilder.mAspectRatio;
				mWidth = imageUrlBuilder.mWidth;
				mFetchFormat = imageUrlBuilder.mFetchFormat;
				mDPR = imageUrlBuilder.mDPR;
			}

			public Builder size(int w, int h)
			{
				mWidth = w;
				// The ratio is built from the raw pixel sizes without reducing them, for example
				// size(300, 450) gives width 300 and ratio "300:450".
				mAspectRatio = String.format("%s:%s", w, h);

				return this;
			}

			public Builder width(int width)
			{
				// Negative widths are clamped to 0.
				mWidth = Math.max(0, width);

				return this;
			}

			public Builder ratio(String ratio)
			{
				// Null or empty falls back to "1:1".
				mAspectRatio = TextUtils.isEmpty(ratio) ? "1:1" : ratio;

				return this;
			}

			public Builder fetchFormat(String format)
			{
				// Null becomes empty, which leaves fetch format out of the transformation.
				mFetchFormat = Strings.nullToEmpty(format);

				return this;
			}
			public Builder dpr(float dprValue)
			{
				// Negative values become 0, which leaves DPR out of the transformation.
				mDPR = Math.max(0f, dprValue);

				return this;
			}
			
			public ImageUrlBuilder build()
			{
				return new ImageUrlBuilder(this);
			}
		}
	}
}
