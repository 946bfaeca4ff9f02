/*
 * Converts a raw PCM file into an AAC track inside an MPEG-4 (.m4a) file, using a MediaCodec
 * encoder that feeds a MediaMuxer. One loop does three jobs in turn: it reads up to 2048 bytes of
 * PCM, queues them (or an end-of-stream marker) into the encoder, and drains every ready encoded
 * buffer into the muxer. The muxer has to get its track from the encoder's output format and be
 * started before any sample is written. That happens on the first codec-config buffer or
 * format-change signal, whichever comes first.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.drasavel.crm.abker.utils.MyLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PcmToAacEncoder {
    /**
     * Used both as the encoder's declared input rate and in the per-chunk timestamp step, so the
     * PCM is taken to be mono at this rate.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int BIT_RATE = 32000;

    private static final int INPUT_FRAME_SIZE = 1024;
    private static final int CHANNEL_COUNT = 1;
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int TIMEOUT_US = 10000; // 10ms
    private static final String TAG = "PcmToAacEncoder";

    /**
     * Returns the same m4aFile it was given once that file exists with a non-zero length; any
     * codec, muxer or I/O failure is logged and rethrown.
     */
    public static File encode(File pcmFile, File m4aFile) throws Exception {
        // A missing or zero-length PCM file is rejected before any codec or file is opened.
        if (!pcmFile.exists() || pcmFile.length() == 0) {
            throw new IllegalArgumentException("PCM文件不存在或为空：" + pcmFile.getAbsolutePath());
        }

        // 确保输出文件是新文件（避免旧文件干扰）
        if (m4aFile.exists()) {
            // A failed delete is only logged; MediaMuxer is still opened on the same path below.
            boolean delete = m4aFile.delete();
            if (!delete) {
                MyLog.e(TAG, "输出M4A文件已存在，删除失败：" + m4aFile.getAbsolutePath());
            }
        }

        MediaCodec codec = null;
        MediaMuxer muxer = null;
        FileInputStream pcmStream = null;

        try {
            // 1. 配置AAC编码器
            MediaFormat format = MediaFormat.createAudioFormat(
                    MediaFormat.MIMETYPE_AUDIO_AAC,
                    SAMPLE_RATE,
                    CHANNEL_COUNT
            );
            format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
            // 2048 bytes matches the size of inputFrame, so each chunk read from the file fits
            // into one encoder input buffer.
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, INPUT_FRAME_SIZE * 2);

            // 2. 创建并启动编码器
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            // These arrays are indexed by the indices the dequeue calls return; the output array
            // is refreshed when the codec reports INFO_OUTPUT_BUFFERS_CHANGED.
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            MyLog.d(TAG, "AAC编码器启动成功");

            // 3. 初始化MediaMuxer（步骤：addTrack → start → writeSampleData → stop → release）
            muxer = new MediaMuxer(m4aFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MyLog.d(TAG, "MediaMuxer初始化成功，输出路径：" + m4aFile.getAbsolutePath());

            // 4. 读取PCM并编码
            pcmStream = new FileInputStream(pcmFile);
            byte[] inputFrame = new byte[INPUT_FRAME_SIZE * 2];
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            long presentationTimeUs = 0;
            int muxerTrackIndex = -1;
            boolean isMuxerStarted = false; // 标记Muxer是否启动
            // 0 means a new chunk must be read, a positive value means a chunk is waiting for a
            // free input buffer, and -1 (from read at end of file) leads to the EOS branch.
            int bytesRead = 0; // 已读取但尚未送入编码器的字节数
            boolean inputDone = false;
            boolean outputDone = false;

            while (!outputDone) {
                // 读取PCM数据
                if (!inputDone && bytesRead == 0) {
                    // Reads only after the previous chunk was queued; if no input buffer was free
                    // on the last pass, the same chunk is retried.
                    bytesRead = pcmStream.read(inputFrame);
                }
                // At end of file, an empty buffer flagged END_OF_STREAM is queued; if no buffer
                // frees up within the timeout, the next pass tries again.
                if (!inputDone && bytesRead <= 0) {
                    int inputIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inputIndex >= 0) {
                        codec.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        MyLog.d(TAG, "PCM数据读取完毕，发送EOS结束标记");
                        inputDone = true;
                    }
                }

                // 填充编码器输入
                int inputIndex = (!inputDone && bytesRead > 0) ? codec.dequeueInputBuffer(TIMEOUT_US) : -1;
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = inputBuffers[inputIndex];
                    inputBuffer.clear();
                    inputBuffer.put(inputFrame, 0, bytesRead);
                    codec.queueInputBuffer(inputIndex, 0, bytesRead, presentationTimeUs, 0);
                    // Each chunk advances 1024 samples at 16000 Hz: 1024 * 1000000 / 16000 = 64000
                    // µs, the same step whatever bytesRead was.
                    presentationTimeUs += 1024 * 1000000L / SAMPLE_RATE;
                    bytesRead = 0;
                }

                // 处理编码输出（核心：在这里启动Muxer）
                int outputIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                // Drains every ready output buffer before feeding input again; a negative index
                // ends the drain and may carry an INFO_ code handled below.
                while (outputIndex >= 0) {
                    ByteBuffer outputBuffer = outputBuffers[outputIndex];
                    // Narrows the buffer to the valid byte range so writeSampleData takes exactly
                    // bufferInfo.size bytes starting at bufferInfo.offset.
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);

                    // 1. 处理配置数据
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        MyLog.d(TAG, "获取到AAC编码配置数据，准备启动MediaMuxer");
                        // Guards against a second addTrack/start, which MediaMuxer rejects once
                        // started.
                        if (!isMuxerStarted) {
                            muxerTrackIndex = muxer.addTrack(codec.getOutputFormat());
                            muxer.start(); // 启动Muxer，此后才能写入数据
                            isMuxerStarted = true;
                            MyLog.d(TAG, "MediaMuxer启动成功，TrackIndex：" + muxerTrackIndex);
                        }
                        codec.releaseOutputBuffer(outputIndex, false);
                        outputIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                        continue;
                    }

                    // 2. 处理有效编码数据（只有Muxer启动后才能写入）
                    if (isMuxerStarted && bufferInfo.size > 0) {
                        muxer.writeSampleData(muxerTrackIndex, outputBuffer, bufferInfo);
                        MyLog.d(TAG, "写入AAC数据到Muxer，大小：" + bufferInfo.size +
                                "，时间戳：" + bufferInfo.presentationTimeUs);
                        codec.releaseOutputBuffer(outputIndex, false);
                        // A data buffer can also carry END_OF_STREAM, so the flag is checked after
                        // writing.
                        outputDone = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // 3. 处理编码结束标记
                        MyLog.d(TAG, "获取到EOS编码数据，编码完成");
                        codec.releaseOutputBuffer(outputIndex, false);
                        outputDone = true;
                        break;
                    }

                    outputIndex = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                }

                // 处理输出缓冲区与输出格式变化
                if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputBuffers = codec.getOutputBuffers();
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (!isMuxerStarted) {
                        muxerTrackIndex = muxer.addTrack(codec.getOutputFormat());
                        muxer.start();
                        isMuxerStarted = true;
                        MyLog.d(TAG, "输出格式变化，启动MediaMuxer");
                    }
                }
            }

            // 5. 验证输出文件
            if (!m4aFile.exists() || m4aFile.length() <= 0) {
                throw new IOException("编码成功但未生成有效M4A文件");
            }
            MyLog.d(TAG, "PCM转M4A成功，文件大小：" + m4aFile.length() + "字节");
            return m4aFile;

        } catch (Exception e) {
            MyLog.e(TAG, "PCM转M4A编码过程异常" + e);
            // Rethrown unchanged after logging, so callers get the original exception while
            // finally still releases everything.
            throw e;
        } finally {
            // 资源释放：安全释放所有对象
            try {
                if (pcmStream != null) {
                    pcmStream.close();
                }
                MyLog.d(TAG, "PCM输入流已关闭");
            } catch (IOException e) {
                MyLog.e(TAG, "关闭PCM输入流失败" + e);
            }

            if (codec != null) {
                codec.stop();
                codec.release();
                MyLog.d(TAG, "AAC编码器已释放");
            }

            if (muxer != null) {
                try {
                    // 捕获stop异常，避免Muxer未启动导致崩溃
                    muxer.stop();
                } catch (IllegalStateException e) {
                    MyLog.e(TAG, "MediaMuxer停止时触发异常（忽略，因可能未启动）" + e);
                }
                muxer.release();
                MyLog.d(TAG, "MediaMuxer已释放");
            }
        }
    }
}
