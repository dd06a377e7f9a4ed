package app.booster.core;

import android.graphics.Bitmap;
/**
 * 位图模糊处理工具类 - 实现堆叠模糊算法
 *
 * 算法特点：
 * - 使用整数运算
 * - 支持原地模糊处理
 *
 * 注意：处理大图像时会消耗较多内存
 */
public class BitmapBlur {

    /**
     * 对位图进行堆叠模糊处理
     *
     * 先按行水平模糊各颜色通道，再按列垂直模糊并写回像素，保留原透明度。
     *
     * @param original 原始位图
     * @param radius 模糊半径，值越大模糊效果越明显
     * @param inPlace 是否在原图上直接处理（true：处理原图，false：创建副本）
     * @return 处理后的位图，半径小于1时返回null
     */
    public static Bitmap stackBlur(Bitmap original, int radius, boolean inPlace) {
        Bitmap bitmap;

        // 根据参数决定是直接处理原图还是创建副本
        bitmap = inPlace ? original : original.copy(original.getConfig(), true);

        // 半径小于1时直接返回null
        if (radius < 1) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;

        // 获取所有像素数据
        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int widthMinus1 = width - 1;
        int heightMinus1 = height - 1;
        int blurSize = radius + radius + 1;        // 模糊矩阵大小
        int[] redSum = new int[size];             // 水平模糊后的红色通道
        int[] greenSum = new int[size];           // 水平模糊后的绿色通道
        int[] blueSum = new int[size];            // 水平模糊后的蓝色通道
        int[] yw = new int[Math.max(width, height)]; // 边界索引缓存
        int divisor = (blurSize + 1) >> 1;          // 除数
        divisor *= divisor;
        int temp = 256 * divisor;                   // 除数表大小
        int[] dv = new int[temp];

        // 预计算除数表
        for (int i = 0; i < temp; i++) {
            dv[i] = (i / divisor);
        }

        int[][] pixels2 = new int[blurSize][3];    // 模糊矩阵像素缓存

        int r1 = radius + 1;                        // 中心权重
        int stackStart;                             // 栈顶索引
        int[] sir;                                  // 临时像素指针
        int goutsum;                                // 绿色出队和
        int gsum;                                   // 绿色总和
        int ginsum;                                 // 绿色入队和
        int boutsum;                                // 蓝色出队和
        int bsum;                                   // 蓝色总和
        int binsum;                                 // 蓝色入队和
        int p;                                      // 像素值或像素索引
        int rinsum;                                 // 红色入队和
        int routsum;                                // 红色出队和
        int yi;                                     // 当前像素索引
        int rsum;                                   // 红色总和

        // ==================== 水平方向处理 ====================
        yi = 0;
        for (int y = 0, yy = 0; y < height; y++) {
            // 初始化各个通道的和值
            rinsum = ginsum = binsum = 0;
            routsum = goutsum = boutsum = 0;
            rsum = gsum = bsum = 0;

            // 初始化模糊矩阵
            for (int i = -radius; i <= radius; i++) {
                p = pixels[yi + Math.min(widthMinus1, Math.max(i, 0))];
                sir = pixels2[i + radius];
                sir[0] = (p & 0xff0000) >> 16;  // 红色
                sir[1] = (p & 0xff00) >> 8;     // 绿色
                sir[2] = (p & 0xff);            // 蓝色

                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;            // 红色求和
                gsum += sir[1] * rbs;            // 绿色求和
                bsum += sir[2] * rbs;            // 蓝色求和

                if (i > 0) {
                    rinsum += sir[0];            // 红色入队和
                    ginsum += sir[1];            // 绿色入队和
                    binsum += sir[2];            // 蓝色入队和
                } else {
                    routsum += sir[0];           // 红色出队和
                    goutsum += sir[1];           // 绿色出队和
                    boutsum += sir[2];           // 蓝色出队和
                }
            }

            stackStart = radius;

            // 开始堆叠模糊计算
            for (int x = 0; x < width; x++) {
                // 应用除数得到颜色值
                redSum[yi] = dv[rsum];
                greenSum[yi] = dv[gsum];
                blueSum[yi] = dv[bsum];

                // 更新各个通道的和值
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // 从模糊矩阵中获取出队像素
                sir = pixels2[((stackStart - radius) + blurSize) % blurSize];

                // 计算出队像素的贡献
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];

                // 处理边界情况
                if (y == 0) {
                    yw[x] = Math.min(x + radius + 1, widthMinus1);
                }
                p = pixels[yy + yw[x]];

                // 将新像素加入模糊矩阵
                sir[0] = (p & 0xff0000) >> 16;
                sir[1] = (p & 0xff00) >> 8;
                sir[2] = (p & 0xff);

                // 更新入队和
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];

                // 更新总和值
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // 移动栈顶指针
                stackStart = (stackStart + 1) % blurSize;
                sir = pixels2[stackStart % blurSize];

                // 更新出队和
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];

                // 更新入队和
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];

                yi++;
            }
            yy += width;
        }

        // ==================== 垂直方向处理 ====================
        for (int x = 0; x < width; x++) {
            // 初始化各个通道的和值
            rinsum = ginsum = binsum = 0;
            routsum = goutsum = boutsum = 0;
            rsum = gsum = bsum = 0;
            int yp = -radius * width;

            // 初始化模糊矩阵
            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                sir = pixels2[i + radius];
                sir[0] = redSum[yi];
                sir[1] = greenSum[yi];
                sir[2] = blueSum[yi];

                int rbs = r1 - Math.abs(i);
                rsum += redSum[yi] * rbs;
                gsum += greenSum[yi] * rbs;
                bsum += blueSum[yi] * rbs;

                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }

                if (i < heightMinus1) {
                    yp += width;
                }
            }

            stackStart = radius;
            yi = x;

            // 开始堆叠模糊计算
            for (int y = 0; y < height; y++) {
                // 应用除数得到最终颜色值，保留透明度
                pixels[yi] = (pixels[yi] & 0xff000000) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                // 更新各个通道的和值
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // 从模糊矩阵中获取出队像素
                sir = pixels2[((stackStart - radius) + blurSize) % blurSize];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];

                // 处理边界情况
                if (x == 0) {
                    yw[y] = Math.min(y + r1, heightMinus1) * width;
                }
                p = x + yw[y];

                // 将新像素加入模糊矩阵
                sir[0] = redSum[p];
                sir[1] = greenSum[p];
                sir[2] = blueSum[p];

                // 更新入队和
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];

                // 更新总和值
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // 移动栈顶指针
                stackStart = (stackStart + 1) % blurSize;
                sir = pixels2[stackStart];

                // 更新出队和
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];

                // 更新入队和
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];

                // 移动到下一个像素
                yi += width;
            }
        }

        // 将处理后的像素数据设置回位图
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

}
