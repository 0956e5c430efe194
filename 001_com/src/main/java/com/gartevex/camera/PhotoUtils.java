/*
 * Shared constants for taking and picking photos: folders relative to
 * GlobalConfigUtil.BASE_FOLDER, the buffer image path, suffixes, activity and handler codes, a
 * default size, photo categories, MediaStore query parts and MIME types.
 */
package com.gartevex.camera;

import android.provider.MediaStore;

public class PhotoUtils {


    public static final String BUFFER_FILENAME="buffer.jpg";
	/**
	 * A relative folder; joined with BASE_FOLDER and BUFFER_FILENAME it gives img_path, that is
	 * BASE_FOLDER + "/photo/buffer/buffer.jpg".
	 */
	public static final String BUFFER_PATH="photo/buffer";
	public static final String BUFFER_PATH_TYPE="photo/";

	public static final String SAVED_PATH="photo/saved";
	public static final String CONTAIN_PATH="photo/contain";
	
	// 图片路径
	public static final String img_path=GlobalConfigUtil.BASE_FOLDER+"/"+ BUFFER_PATH+"/"+BUFFER_FILENAME;

	/**
	 * The entries have no leading dot, so getFileList's suffix test matches "a.jpg" through "jpg".
	 */
	public static final String[] FILE_DOT={"jpg","bmp","png"};
	
	//TaskPhotoActivity 返回编码
	public static final int Activity_Result_Code_TaskPhoto=0x101;
	//ChoosePhotoActivity
	public static final int Activity_Result_Code_ChoosePhoto=0x102;
	
	//TaskPhoto 返回状态
	public static final int Message_Code_Refresh=0x130;
	/**
	 * Refresh, Error and Finish take 0x130 to 0x132 (304 to 306), kept apart from 0x120 and 0x121
	 * and from the 0x101 and 0x102 result codes.
	 */
	public static final int Message_Code_Error=0x131;
	public static final int Message_Code_Finish=0x132;
	public static final int Message_Code_NextAction_one=0x120;
	public static final int Message_Code_NextAction_two=0x121;
	
	//拍照默认大小 高 800*480
	public static final int DEFAULT_WIDTH = 480;
    public static final int DEFAULT_HEIGHT = 800;
	
	
	public static final String BROADCAST_CODE_FOR_SELECT_IMAGE="cn.com.servyou.linkme.hb.photomaker.selectimage";

    /**
     * 照片分类
     */
    public static final String[] TYPE_LIST={"税务证件","工商及其他机构证件","银行证件","合同及交易文件","身份证件","公司内部文件","印章","产权及资质证明"};
    /**
     * Parallel to TYPE_LIST: both arrays hold eight entries, and index i of one pairs with index i
     * of the other, so index 0 pairs with "1101".
     */
    public static final String[] TYPE_LIST_CODE={"1101","1201","1301","1401","1501","1601","1701","1801"};

    /**
     * 照片选择配置
     */
    public final static String[] IMAGE_PROJECTION_getDirs = {MediaStore.Images.Media.BUCKET_ID,MediaStore.Images.Media.BUCKET_DISPLAY_NAME,MediaStore.Images.Media.DATA, "COUNT(*) AS " + MediaStore.Images.Media._COUNT};
    public final static String[] IMAGE_PROJECTION_getFiles = {MediaStore.Images.Media.DATA};
    /**
     * The three ? take MIME types. GROUP BY and ORDER BY sit inside the selection, whose
     * parentheses balance only if the query wraps the selection in an outer pair. With COUNT(*) in
     * the projection, each row then counts one bucket.
     */
    public final static String selection_getDirs=" 1=1 AND "+ MediaStore.Images.Media.MIME_TYPE + " IN (?,?,?)) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID + ") ORDER BY (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
    /**
     * The first ? is the bucket id and the next three are MIME types.
     */
    public final static String selection_getFiles=MediaStore.Images.Media.BUCKET_ID + "= ?  AND " + MediaStore.Images.Media.MIME_TYPE + " IN (?,?,?)";
    public final static String IMG_ALL ="image/*";
    public final static String IMG_GIF ="image/gif";
    public final static String IMG_JPEG ="image/jpeg";
    public final static String IMG_JPG ="image/jpg";
    public final static String IMG_PNG ="image/png";
    public final static long VIBRATOR_TIME =200l;


}
