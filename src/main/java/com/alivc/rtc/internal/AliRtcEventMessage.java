/*
 * Decodes engine event and result payloads, one Parcelable subclass per message.
 * unParcelable(byte[]) first lets the base class wrap the bytes as a little-endian buffer at index
 * 0. Each subclass then pops its fields in a fixed order, and that order is the wire layout, so it
 * must match the sender byte for byte. Ints take four bytes, longs eight and booleans one, and
 * strings are a 16-bit length then UTF-8 bytes. Reading past the end throws
 * BufferUnderflowException, which leaves the fields already read set and the rest at their
 * defaults.
 */
package com.alivc.rtc.internal;

import com.alivc.rtc.AliRtcEngine;

import java.nio.BufferUnderflowException;

public class AliRtcEventMessage {

    /**
     * Wire layout is a four-byte track, then one flag byte. isStaticFrame is true only when that
     * byte equals 1; any other value reads as false.
     */
    public static class AliRtcPublishStaticVideoFrameMessage extends Parcelable {
        public int videoTrack;
        public boolean isStaticFrame;

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            videoTrack = popInt();
            isStaticFrame = popBool();
        }

    }

    /**
     * Two consecutive ints, eight bytes: the track, then the frame type. Both stay raw ints with
     * no enum mapping.
     */
    public static class AliRtcVideoEncodedFrameTypeMessage extends Parcelable {
        public int videoTrack;
        public int frameType;

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            videoTrack = popInt();
            frameType = popInt();
        }

    }

    public static class AliRtcVideoExternalEncoderParameterMessage extends Parcelable {
        public int videoTrack;
        public AliRtcEngine.AliRtcVideoExternalEncoderParameter parameter;

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            videoTrack = popInt();
            // A new parameter object is built on every decode, so a reference taken from an
            // earlier decode keeps its old values. The whole payload is five ints, 20 bytes:
            // track, width, height, frame rate and bitrate.
            parameter = new AliRtcEngine.AliRtcVideoExternalEncoderParameter();
            parameter.width = popInt();
            parameter.height = popInt();
            parameter.frame_rate = popInt();
            parameter.bitrate_bps = popInt();
        }

    }

    public static class AliRtcDebugInfoMessage extends Parcelable {
        public String uid;
        public String audioInfo;
        public String videoInfo;
        public String networkInfo;

        /**
         * The base constructor still runs and allocates its 8 KB buffer, which unParcelable
         * replaces with the wrapped input.
         */
        public AliRtcDebugInfoMessage(){}

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Four length-prefixed strings in a row. A zero or negative length yields "" and
            // consumes only the two length bytes, so the strings after it still line up.
            uid = popString16UTF8();
            audioInfo = popString16UTF8();
            videoInfo = popString16UTF8();
            networkInfo = popString16UTF8();
        }
    }

    public static class AliRtcVideoStreamTypeMessage extends Parcelable {
        public String uid;
        public int oldStreamType;
        public int newStreamType;
        public int elapseSinceLastState;
        public String channel;

        @Override
        public void unParcelable(byte[] data) {
            // The uid leads, three ints follow, and channel comes last. With empty strings the
            // payload is 2 + 12 + 2 = 16 bytes.
            super.unParcelable(data);
            uid = popString16UTF8();
            oldStreamType = popInt();
            newStreamType = popInt();
            elapseSinceLastState = popInt();
            channel = popString16UTF8();
        }
    }

    public static class AliRtcSubscribeStateChannelMessage extends Parcelable {
        public String uid;
        public int oldState;
        public int newState;
        public int elapseSinceLastState;
        public String channel;

        @Override
        public void unParcelable(byte[] data) {
            // Same layout as AliRtcVideoStreamTypeMessage. This class underflows on a payload
            // meant for AliRtcSubscribeStateMessage because the trailing channel length is
            // missing. The shorter class, reading this payload, just leaves the channel bytes
            // unread.
            super.unParcelable(data);
            uid = popString16UTF8();
            oldState = popInt();
            newState = popInt();
            elapseSinceLastState = popInt();
            channel = popString16UTF8();
        }

    }

    public static class AliRtcSubscribeStateMessage extends Parcelable {
        public String uid;
        public int oldState;
        public int newState;
        public int elapseSinceLastState;

        @Override
        public void unParcelable(byte[] data) {
            // uid, then old state, new state and elapsed time as three ints.
            super.unParcelable(data);
            uid = popString16UTF8();
            oldState = popInt();
            newState = popInt();
            elapseSinceLastState = popInt();
        }

    }

    public static class AliRtcPublishStateChannelMessage extends Parcelable {
        public int oldState;
        public int newState;
        public int elapseSinceLastState;
        public String channel;

        @Override
        public void unParcelable(byte[] data) {
            // There is no uid here: 12 bytes of ints come before the channel's length prefix.
            super.unParcelable(data);
            oldState = popInt();
            newState = popInt();
            elapseSinceLastState = popInt();
            channel = popString16UTF8();
        }

    }

    public static class AliRtcPublishStateMessage extends Parcelable {
        public int oldState;
        public int newState;
        public int elapseSinceLastState;

        @Override
        public void unParcelable(byte[] data) {
            // A fixed 12-byte payload: old state, new state, elapsed.
            super.unParcelable(data);
            oldState = popInt();
            newState = popInt();
            elapseSinceLastState = popInt();
        }

    }

    public static class AliRtcLocalAudioStats extends Parcelable {
        public int audioTrack;
        public int sent_bitrate = 0;                           /**< 音频码率*/
        public int sent_samplerate = 0;                        /**< 音频采样率*/
        public int num_channel = 0;                            /**< 音频声道*/
        public int input_level = 0;                             /**< 音频电平*/

        /**
         * Pushes nothing of its own, so the returned array holds only the two-byte length prefix,
         * which has the value 2. The other overrides that only call super behave the same way.
         */
        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The read order is track, sample rate, channel count, bitrate, which is not the
            // declaration order. input_level is not read and keeps its initial 0.
            audioTrack = popInt();
            sent_samplerate = popInt();
            num_channel = popInt();
            sent_bitrate = popInt();
        }

    }

    public static class AliRtcRemoteAudioStats extends Parcelable {
        public int audioTrack;
        public int quality;                 /**< 音频质量 */
        public int network_transport_delay; /**< 音频network传输延迟*/
        public int jitter_buffer_delay;     /**< 音频jitter buffer延迟*/
        public int audio_loss_rate;         /**< 音频接收丢包率*/
        public int rcvd_bitrate;            /**< 接受码率*/
        public int total_frozen_times;      /**< 卡顿次数*/
        public String user_id;              /**< 发送音频的用户id*/

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Seven ints (28 bytes) come before user_id, so the uid trails here instead of leading
            // as in most messages in this file.
            audioTrack = popInt();
            quality = popInt();
            network_transport_delay = popInt();
            jitter_buffer_delay = popInt();
            audio_loss_rate = popInt();
            rcvd_bitrate = popInt();
            total_frozen_times = popInt();
            user_id = popString16UTF8();
        }
    }

    public static class AliRtcRemoteVideoStats extends Parcelable {
        public int trackLabel;
        public int width;
        public int height;
        public int decodeFps;
        public int renderFps;
        public int frozenTimes;
        public String userId;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Six ints then userId. The width and height are two separate ints, width first.
            trackLabel = popInt();
            width = popInt();
            height = popInt();
            decodeFps = popInt();
            renderFps = popInt();
            frozenTimes = popInt();
            userId = popString16UTF8();
        }
    }

    public static class AliRtcLocalVideoStats extends Parcelable {
        public int videoTrack;
        public int sentBitrate;

        public int sentFps;
        public int encodeFps;
        public int targetEncodeBitrate;
        public int actualEncodeBitrate;
        public int captureFps;
        public int avgQp;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Eight ints, 32 bytes, with no strings, so every valid payload has the same size.
            videoTrack = popInt();
            sentBitrate = popInt();
            sentFps = popInt();
            encodeFps = popInt();
            targetEncodeBitrate = popInt();
            actualEncodeBitrate = popInt();
            captureFps = popInt();
            avgQp = popInt();
        }
    }
    public static class AliRtcStatsMessage extends Parcelable {
        public int sent_kbitrate;
        public int rcvd_kbitrate;
        public int sent_bytes;
        public int rcvd_bytes;
        public int cpu_usage;
        public int system_cpu_usage;
        public int video_rcvd_kbitrate;
        public int video_sent_kbitrate;
        public int call_duration;
        public long sent_loss_rate;
        public long sent_loss_pkts;
        public long sent_expected_pkts;
        public long rcvd_loss_rate;
        public long rcvd_loss_pkts;
        public long rcvd_expected_pkts;
        public long lastmile_delay;
        public int available_send_kbitrate;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Nine ints, then seven longs, then one int: 36 + 56 + 4 = 96 bytes. Swapping any
            // popInt for popLong, or the reverse, shifts every later field by four bytes.
            sent_kbitrate = popInt();
            rcvd_kbitrate = popInt();
            sent_bytes = popInt();
            rcvd_bytes = popInt();
            cpu_usage = popInt();
            system_cpu_usage = popInt();
            video_rcvd_kbitrate = popInt();
            video_sent_kbitrate = popInt();
            call_duration = popInt();
            sent_loss_rate = popLong();
            sent_loss_pkts = popLong();
            sent_expected_pkts = popLong();
            rcvd_loss_rate = popLong();
            rcvd_loss_pkts = popLong();
            rcvd_expected_pkts = popLong();
            lastmile_delay = popLong();
            available_send_kbitrate = popInt();
        }
    }

    public static class AliNetworkQualityProbeTest extends Parcelable {
        public int networkQuality;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // A single four-byte int.
            networkQuality = popInt();
        }
    }

    public static class AliRtcAudioPlayingStateChanged extends Parcelable {
        public int playStatus;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // A single four-byte int holding the raw status.
            playStatus = popInt();
        }
    }

    public static class AliRtcMediaRecordEvent extends Parcelable {
        public int event;
        public String filePath;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The event int comes first, then the path. An empty path decodes as "", not null.
            event = popInt();
            filePath = popString16UTF8();
        }
    }

    public static class AliRtcVideoResolutionChanged extends Parcelable {
        public String uid;
        public int videoTrack;
        public int width;
        public int height;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid leads, then the track, width and height: 12 bytes after the string.
            uid = popString16UTF8();
            videoTrack = popInt();
            width = popInt();
            height = popInt();
        }
    }

    public static class AliRtcAudioVolumeMessage extends Parcelable {
        public int totalVolume;
        public Speaker[] speakers;

        public static class Speaker {
            public String uid;
            public int volume;
            public int speechState;

        }

        @Override
        public byte[] parcelable() {
            // Writes the layout unParcelable reads back: total volume, count, then uid, volume and
            // speech state for each speaker. speakers must be set before this call. A null uid is
            // written as length 0. Example: one speaker with a 3-byte uid adds 4+4+2+3+4+4 = 21
            // bytes, so the array returned is 23 bytes long.
            pushInt(totalVolume);
            int response_len = speakers.length;
            pushInt(response_len);
            for (int i = 0; i < response_len; i++) {
                pushString16(speakers[i].uid);
                pushInt(speakers[i].volume);
                pushInt(speakers[i].speechState);
            }
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            totalVolume = popInt();
            int len = popInt();
            // A count of zero or less skips decoding and leaves speakers as it was, null on a
            // fresh object.
            if (len > 0) {
                // each speaker entry takes at least a 2-byte string length and two ints
                if (len > data.length / 10) {
                    // Example: a 45-byte payload allows at most 45 / 10 = 4 speakers. A count of 5
                    // throws before the array is sized, so a corrupt count can't allocate a huge
                    // array.
                    throw new BufferUnderflowException();
                }
                speakers = new AliRtcEventMessage.AliRtcAudioVolumeMessage.Speaker[len];
                for (int i = 0; i < len; i++) {
                    speakers[i] = new AliRtcEventMessage.AliRtcAudioVolumeMessage.Speaker();
                    speakers[i].uid = popString16UTF8();
                    speakers[i].volume = popInt();
                    speakers[i].speechState = popInt();
                }
            }
        }
    }

    public static class AliRtcFirstFrameReceived extends Parcelable {
        public String userId;
        public int videoTrack;
        public int audioTrack;
        public int time_cost_ms;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The user id, then video track, audio track and cost in milliseconds.
            userId = popString16UTF8();
            videoTrack = popInt();
            audioTrack = popInt();
            time_cost_ms = popInt();
        }
    }

    public static class AliRtcFirstPacketSent extends Parcelable {
        public String userId;
        public int videoTrack;
        public int audioTrack;
        public int timeCost;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Same layout as AliRtcFirstFrameReceived: uid, then three ints.
            userId = popString16UTF8();
            videoTrack = popInt();
            audioTrack = popInt();
            timeCost = popInt();
        }
    }

    public static class AliRtcUplinkChannelMessage extends Parcelable {
        public int result;
        public String contentType;
        public String content;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The result int comes first, then two strings, both decoded as UTF-8.
            result = popInt();
            contentType = popString16UTF8();
            content = popString16UTF8();
        }

    }

    public static class AliRtcDownlinkMessage extends Parcelable {
        public String tid;
        public String contentType;
        public String content;

        @Override
        public byte[] parcelable() {
            // Each field is a 16-bit byte count plus String.getBytes() in the platform default
            // charset. tid, contentType and content must all be non-null, since getBytes is called
            // on each one.
            pushBytes(tid.getBytes());
            pushBytes(contentType.getBytes());
            pushBytes(content.getBytes());
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Incoming order is tid, contentType, then content, as parcelable writes them.
            tid = popString16UTF8();
            contentType = popString16UTF8();
            content = popString16UTF8();
        }
    }

    public static class AliRtcUpdateRole extends Parcelable {
        public String uid;
        public int oldRole;
        public int newRole;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then old and new role as two ints.
            uid = popString16UTF8();
            oldRole = popInt();
            newRole = popInt();
        }
    }

    public static class AliRtcUserVideoEnabled extends Parcelable {
        public String uid;
        public boolean isEnable;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then one flag byte; isEnable is true only for a value of 1.
            uid = popString16UTF8();
            isEnable = popBool();
        }
    }

    public static class AliRtcUserMute extends Parcelable {
        public String uid;
        public boolean isMute;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then one flag byte; isMute is true only for a value of 1.
            uid = popString16UTF8();
            isMute = popBool();
        }
    }

    public static class AliRtcConnectionStatusChange extends Parcelable {
        public int connectionStatus;
        public int connectionStatusChangeReason;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Two ints: status, then the reason.
            connectionStatus = popInt();
            connectionStatusChangeReason = popInt();
        }
    }

    public static class AliRtcFirstRemoteAudioDecoded extends Parcelable {
        public String uid;
        public int elapsed;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then elapsed as one int.
            uid = popString16UTF8();
            elapsed = popInt();
        }
    }

    public static class AliRtcFirstPacketReceived extends Parcelable {
        public String uid;
        public int videoTrack;
        public int audioTrack;
        public int timeCost;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // Reads the uid and the two tracks only. timeCost is not read and keeps 0.
            uid = popString16UTF8();
            videoTrack = popInt();
            audioTrack = popInt();
        }
    }

    public static class AliRtcFirstVideoFrameDrawn extends Parcelable {
        public String uid;
        public int videoTrack;
        public int width;
        public int height;
        public int elapsed;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then four ints: track, width, height, elapsed.
            uid = popString16UTF8();
            videoTrack = popInt();
            width = popInt();
            height = popInt();
            elapsed = popInt();
        }
    }

    public static class AliRtcRemoteTrackAvailable extends Parcelable {
        public String uid;
        public int videoTrack;
        public int audioTrack;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then video track, then audio track.
            uid = popString16UTF8();
            videoTrack = popInt();
            audioTrack = popInt();
        }
    }

    public static class AliRtcNetworkQuality extends Parcelable {
        public String uid;
        public int upQuality;
        public int downQuality;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then uplink and downlink quality as raw ints.
            uid = popString16UTF8();
            upQuality = popInt();
            downQuality = popInt();
        }
    }

    public static class AliRtcEngineSubscribeResult extends Parcelable {
        public String uid;
        public int code;
        public int videoTrack;
        public int audioTrack;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The code comes after the uid and before the two tracks.
            uid = popString16UTF8();
            code = popInt();
            videoTrack = popInt();
            audioTrack = popInt();
        }
    }

    public static class AliRtcEnginePublishResult extends Parcelable {
        public String uid;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The payload is only the uid string.
            uid = popString16UTF8();
        }
    }

    public static class AliRtcEngineResultWithCodeStats extends Parcelable {
        /**
         * Stays -1 until unParcelable reads a code.
         */
        public int code = -1;
        public AliRtcEngine.AliRtcStats stats;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            code = popInt();
            // Fills a new AliRtcStats from nine ints, two longs and one int, 60 bytes including
            // the code. Only sentLossRate and lastmileDelay come as longs, one after the other, so
            // this layout is shorter than AliRtcStatsMessage's.
            stats = new AliRtcEngine.AliRtcStats();
            stats.sentKbitrate = popInt();
            stats.rcvdKbitrate = popInt();
            stats.sentBytes = popInt();
            stats.rcvdBytes = popInt();
            stats.cpuUsage = popInt();
            stats.systemCpuUsage = popInt();
            stats.videoRcvdKbitrate = popInt();
            stats.videoSentKbitrate = popInt();
            stats.callDuration = popInt();
            stats.sentLossRate = popLong();
            stats.lastmileDelay = popLong();
            stats.availableSendKbitrate = popInt();
        }
    }

    public static class AliRtcEngineResultWithCodeChannelElapsed extends Parcelable {
        public int code = -1;
        public String channel;
        public String userId;
        public int elapsed = 0;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The code, then channel, then userId, then elapsed.
            code = popInt();
            channel = popString16UTF8();
            userId = popString16UTF8();
            elapsed = popInt();
        }
    }

    public static class AliRtcEngineResultWithCodeAndMessage extends Parcelable {
        public int code = -1;
        public String message;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The code, then a length-prefixed message.
            code = popInt();
            message = popString16UTF8();
        }
    }

    public static class AliRtcEngineResultWithCode extends Parcelable {
        public int code = -1;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // A single four-byte code.
            code = popInt();
        }
    }

    public static class AliRtcEngineResultWithUidOfflineReason extends Parcelable {
        public String uid;
        public AliRtcEngine.AliRtcUserOfflineReason offlieReason = AliRtcEngine.AliRtcUserOfflineReason.AliRtcUserOfflineQuit;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            uid = popString16UTF8();
            // reason is an index into AliRtcUserOfflineReason.values(). A negative value, or one
            // equal to or beyond the enum size, leaves offlieReason unchanged, which is
            // AliRtcUserOfflineQuit on a fresh object.
            int reason = popInt();
            AliRtcEngine.AliRtcUserOfflineReason[] reasons = AliRtcEngine.AliRtcUserOfflineReason.values();
            if (reason >= 0 && reason < reasons.length) {
                offlieReason = reasons[reason];
            }
        }
    }

    public static class AliRtcEngineResultWithUidElapsed extends Parcelable {
        public String uid;
        public int elapsed = 0;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The uid, then elapsed as one int.
            uid = popString16UTF8();
            elapsed = popInt();
        }
    }

    public static class AliRtcEngineResultWithUid extends Parcelable {
        public String uid;

        @Override
        public byte[] parcelable() {
            return super.parcelable();
        }

        @Override
        public void unParcelable(byte[] data) {
            super.unParcelable(data);
            // The payload is only the uid string.
            uid = popString16UTF8();
        }
    }

}
