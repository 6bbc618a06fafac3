/*
 * Holds four protocol buffer lite message types, each with its own Builder, and converts them to
 * and from the protobuf wire format: TTsRequest with twelve string, double and int fields,
 * TTsReply with an int and a string, TTsStreamReply with int fields plus a repeated list of
 * voice_item, and voice_item with an unsigned int and a byte string. Outside code changes values
 * only through a Builder, whose setters call copyOnWrite and then the message's private setters,
 * so a message returned by build() does not change later. writeTo and getSerializedSize skip every
 * field that holds its zero or empty default, and getSerializedSize caches its result. Parsing,
 * merging, freezing and lazy parser creation all run through each message's dynamicMethod switch,
 * and TTsStreamReply parses each nested voice_item with voice_item.parser().
 */
package tts;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Serves only as a namespace for the nested message types; the private constructor below keeps it
 * from being instantiated.
 */
public final class QcloudTts {
	private QcloudTts() {
	}

	/**
	 * None of these messages declares extensions, so this leaves the registry unchanged and can be
	 * called any number of times.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * Read-only view shared by TTsRequest and its Builder, so code that only reads fields can
	 * accept either one; a field that was never set reads as zero or as an empty string.
	 */
	public interface TTsRequestOrBuilder extends
			MessageLiteOrBuilder {

		/**
		 * <code>optional string text = 1;</code>
		 */
		java.lang.String getText();
		/**
		 * <code>optional string text = 1;</code>
		 */
		com.google.protobuf.ByteString
		getTextBytes();

		/**
		 * <code>optional double volume = 2;</code>
		 */
		double getVolume();

		/**
		 * <code>optional double speed = 3;</code>
		 */
		double getSpeed();

		/**
		 * <code>optional string task_id = 4;</code>
		 */
		java.lang.String getTaskId();
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		com.google.protobuf.ByteString
		getTaskIdBytes();

		/**
		 * <code>optional int32 model_type = 5;</code>
		 */
		int getModelType();

		/**
		 * <code>optional int32 voice_type = 6;</code>
		 */
		int getVoiceType();

		/**
		 * <code>optional int32 appid = 7;</code>
		 */
		int getAppid();

		/**
		 * <code>optional int32 projectid = 8;</code>
		 */
		int getProjectid();

		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		java.lang.String getClientIp();
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		com.google.protobuf.ByteString
		getClientIpBytes();

		/**
		 * <code>optional int32 primary_language = 10;</code>
		 */
		int getPrimaryLanguage();

		/**
		 * <code>optional int32 request_type = 11;</code>
		 */
		int getRequestType();

		/**
		 * <code>optional int32 sample_rate = 12;</code>
		 */
		int getSampleRate();
	}
	/**
	 * Protobuf type {@code TTsRequest}
	 */
	public static final class TTsRequest extends
			com.google.protobuf.GeneratedMessageLite<
					TTsRequest, TTsRequest.Builder> implements
			// @@protoc_insertion_point(message_implements:TTsRequest)
			TTsRequestOrBuilder {
		/**
		 * The three string fields start empty rather than null, so their getters never return null
		 * and the isEmpty checks in writeTo, getSerializedSize and VISIT cannot throw; the numeric
		 * fields keep Java's zero defaults.
		 */
		private TTsRequest() {
			text_ = "";
			taskId_ = "";
			clientIp_ = "";
		}
		public static final int TEXT_FIELD_NUMBER = 1;
		private java.lang.String text_;
		/**
		 * <code>optional string text = 1;</code>
		 */
		@java.lang.Override
		public java.lang.String getText() {
			return text_;
		}
		/**
		 * <code>optional string text = 1;</code>
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getTextBytes() {
			// Encodes text_ again on every call and returns a new ByteString, so for "héllo" the
			// result is 6 bytes long because é takes two bytes in UTF-8.
			return com.google.protobuf.ByteString.copyFromUtf8(text_);
		}
		/**
		 * <code>optional string text = 1;</code>
		 */
		private void setText(
				java.lang.String value) {
			// Rejecting null keeps text_ non-null, which writeTo and getSerializedSize depend on;
			// to reset the field, call clearText instead.
			if (value == null) {
				throw new NullPointerException();
			}

			text_ = value;
		}
		/**
		 * <code>optional string text = 1;</code>
		 */
		private void clearText() {

			// Restores the value a fresh message holds, so writeTo omits the field afterwards just
			// as if it had never been set.
			text_ = getDefaultInstance().getText();
		}
		/**
		 * <code>optional string text = 1;</code>
		 */
		private void setTextBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Throws before the assignment when the bytes are not valid UTF-8, so text_ keeps its
			// previous value on failure.
			checkByteStringIsUtf8(value);

			text_ = value.toStringUtf8();
		}

		public static final int VOLUME_FIELD_NUMBER = 2;
		private double volume_;
		/**
		 * <code>optional double volume = 2;</code>
		 */
		@java.lang.Override
		public double getVolume() {
			return volume_;
		}
		/**
		 * <code>optional double volume = 2;</code>
		 */
		private void setVolume(double value) {

			// Accepts any double, negative values and NaN included; only a value equal to 0 is
			// left off the wire.
			volume_ = value;
		}
		/**
		 * <code>optional double volume = 2;</code>
		 */
		private void clearVolume() {

			// Identical to never setting the field, since 0 is both the default and the value
			// writeTo skips.
			volume_ = 0D;
		}

		public static final int SPEED_FIELD_NUMBER = 3;
		private double speed_;
		/**
		 * <code>optional double speed = 3;</code>
		 */
		@java.lang.Override
		public double getSpeed() {
			return speed_;
		}
		/**
		 * <code>optional double speed = 3;</code>
		 */
		private void setSpeed(double value) {

			speed_ = value;
		}
		/**
		 * <code>optional double speed = 3;</code>
		 */
		private void clearSpeed() {

			speed_ = 0D;
		}

		public static final int TASK_ID_FIELD_NUMBER = 4;
		private java.lang.String taskId_;
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		@java.lang.Override
		public java.lang.String getTaskId() {
			return taskId_;
		}
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getTaskIdBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
		}
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		private void setTaskId(
				java.lang.String value) {
			// Same non-null rule as setText: taskId_ must stay non-null for the isEmpty checks
			// during serialization.
			if (value == null) {
				throw new NullPointerException();
			}

			taskId_ = value;
		}
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		private void clearTaskId() {

			// Reads the default from the frozen default instance, which the static initializer
			// creates before any message can exist.
			taskId_ = getDefaultInstance().getTaskId();
		}
		/**
		 * <code>optional string task_id = 4;</code>
		 */
		private void setTaskIdBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Throws for malformed UTF-8, so the String form stored in taskId_ always round-trips
			// to the same bytes.
			checkByteStringIsUtf8(value);

			taskId_ = value.toStringUtf8();
		}

		public static final int MODEL_TYPE_FIELD_NUMBER = 5;
		private int modelType_;
		/**
		 * <code>optional int32 model_type = 5;</code>
		 */
		@java.lang.Override
		public int getModelType() {
			return modelType_;
		}
		/**
		 * <code>optional int32 model_type = 5;</code>
		 */
		private void setModelType(int value) {

			// Any int is stored unchecked; a negative value is written as a 10-byte varint because
			// int32 is sign-extended to 64 bits.
			modelType_ = value;
		}
		/**
		 * <code>optional int32 model_type = 5;</code>
		 */
		private void clearModelType() {

			modelType_ = 0;
		}

		public static final int VOICE_TYPE_FIELD_NUMBER = 6;
		private int voiceType_;
		/**
		 * <code>optional int32 voice_type = 6;</code>
		 */
		@java.lang.Override
		public int getVoiceType() {
			return voiceType_;
		}
		/**
		 * <code>optional int32 voice_type = 6;</code>
		 */
		private void setVoiceType(int value) {

			voiceType_ = value;
		}
		/**
		 * <code>optional int32 voice_type = 6;</code>
		 */
		private void clearVoiceType() {

			voiceType_ = 0;
		}

		public static final int APPID_FIELD_NUMBER = 7;
		private int appid_;
		/**
		 * <code>optional int32 appid = 7;</code>
		 */
		@java.lang.Override
		public int getAppid() {
			return appid_;
		}
		/**
		 * <code>optional int32 appid = 7;</code>
		 */
		private void setAppid(int value) {

			// No range check is made; only 0 is indistinguishable from "not set" once the message
			// is serialized.
			appid_ = value;
		}
		/**
		 * <code>optional int32 appid = 7;</code>
		 */
		private void clearAppid() {

			appid_ = 0;
		}

		public static final int PROJECTID_FIELD_NUMBER = 8;
		private int projectid_;
		/**
		 * <code>optional int32 projectid = 8;</code>
		 */
		@java.lang.Override
		public int getProjectid() {
			return projectid_;
		}
		/**
		 * <code>optional int32 projectid = 8;</code>
		 */
		private void setProjectid(int value) {

			projectid_ = value;
		}
		/**
		 * <code>optional int32 projectid = 8;</code>
		 */
		private void clearProjectid() {

			projectid_ = 0;
		}

		public static final int CLIENT_IP_FIELD_NUMBER = 9;
		private java.lang.String clientIp_;
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		@java.lang.Override
		public java.lang.String getClientIp() {
			return clientIp_;
		}
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getClientIpBytes() {
			// Like getTextBytes, this re-encodes on every call rather than caching the byte form.
			return com.google.protobuf.ByteString.copyFromUtf8(clientIp_);
		}
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		private void setClientIp(
				java.lang.String value) {
			if (value == null) {
				throw new NullPointerException();
			}

			clientIp_ = value;
		}
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		private void clearClientIp() {

			clientIp_ = getDefaultInstance().getClientIp();
		}
		/**
		 * <code>optional string client_ip = 9;</code>
		 */
		private void setClientIpBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);

			// The bytes are converted to a String once here; later serialization encodes that
			// String again.
			clientIp_ = value.toStringUtf8();
		}

		public static final int PRIMARY_LANGUAGE_FIELD_NUMBER = 10;
		private int primaryLanguage_;
		/**
		 * <code>optional int32 primary_language = 10;</code>
		 */
		@java.lang.Override
		public int getPrimaryLanguage() {
			return primaryLanguage_;
		}
		/**
		 * <code>optional int32 primary_language = 10;</code>
		 */
		private void setPrimaryLanguage(int value) {

			// The value is stored as-is; whatever it means is up to the reader of the message.
			primaryLanguage_ = value;
		}
		/**
		 * <code>optional int32 primary_language = 10;</code>
		 */
		private void clearPrimaryLanguage() {

			primaryLanguage_ = 0;
		}

		public static final int REQUEST_TYPE_FIELD_NUMBER = 11;
		private int requestType_;
		/**
		 * <code>optional int32 request_type = 11;</code>
		 */
		@java.lang.Override
		public int getRequestType() {
			return requestType_;
		}
		/**
		 * <code>optional int32 request_type = 11;</code>
		 */
		private void setRequestType(int value) {

			requestType_ = value;
		}
		/**
		 * <code>optional int32 request_type = 11;</code>
		 */
		private void clearRequestType() {

			requestType_ = 0;
		}

		public static final int SAMPLE_RATE_FIELD_NUMBER = 12;
		private int sampleRate_;
		/**
		 * <code>optional int32 sample_rate = 12;</code>
		 */
		@java.lang.Override
		public int getSampleRate() {
			return sampleRate_;
		}
		/**
		 * <code>optional int32 sample_rate = 12;</code>
		 */
		private void setSampleRate(int value) {

			// Stored as a signed int32, so a negative rate is accepted here and written on the
			// wire in 10 bytes.
			sampleRate_ = value;
		}
		/**
		 * <code>optional int32 sample_rate = 12;</code>
		 */
		private void clearSampleRate() {

			sampleRate_ = 0;
		}

		/**
		 * Writes fields in ascending field-number order and skips each one at its default, so a
		 * message with every field at its default serializes to zero bytes.
		 */
		@java.lang.Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// text_ is tested directly but written through getText(), which returns the same
			// String, so the test and the write always agree.
			if (!text_.isEmpty()) {
				output.writeString(1, getText());
			}
			// Because -0.0 == 0.0 in Java, a volume of -0.0 is not written and the receiver reads
			// 0.0, while NaN is written since NaN != 0.
			if (volume_ != 0D) {
				output.writeDouble(2, volume_);
			}
			if (speed_ != 0D) {
				output.writeDouble(3, speed_);
			}
			if (!taskId_.isEmpty()) {
				output.writeString(4, getTaskId());
			}
			// A negative model type such as -1 still passes this test and is written in 10 bytes
			// of varint.
			if (modelType_ != 0) {
				output.writeInt32(5, modelType_);
			}
			if (voiceType_ != 0) {
				output.writeInt32(6, voiceType_);
			}
			if (appid_ != 0) {
				output.writeInt32(7, appid_);
			}
			if (projectid_ != 0) {
				output.writeInt32(8, projectid_);
			}
			if (!clientIp_.isEmpty()) {
				output.writeString(9, getClientIp());
			}
			if (primaryLanguage_ != 0) {
				output.writeInt32(10, primaryLanguage_);
			}
			if (requestType_ != 0) {
				output.writeInt32(11, requestType_);
			}
			if (sampleRate_ != 0) {
				output.writeInt32(12, sampleRate_);
			}
		}

		@java.lang.Override
		public int getSerializedSize() {
			// memoizedSerializedSize holds -1 until the first computation; caching is only correct
			// because a built message's fields never change afterwards.
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			// Every condition below has to match the one in writeTo exactly, or the cached size
			// would disagree with the bytes actually written.
			size = 0;
			// For text "hi" this adds 4 bytes: one tag byte, one length byte and two UTF-8 bytes.
			if (!text_.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(1, getText());
			}
			// A double always costs 9 bytes here: one tag byte plus eight fixed bytes, whatever
			// the value.
			if (volume_ != 0D) {
				size += com.google.protobuf.CodedOutputStream
						.computeDoubleSize(2, volume_);
			}
			if (speed_ != 0D) {
				size += com.google.protobuf.CodedOutputStream
						.computeDoubleSize(3, speed_);
			}
			if (!taskId_.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(4, getTaskId());
			}
			// int32 size depends on the value: 300 costs 1 + 2 = 3 bytes, while -1 costs 1 + 10 =
			// 11 bytes.
			if (modelType_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, modelType_);
			}
			if (voiceType_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(6, voiceType_);
			}
			if (appid_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(7, appid_);
			}
			if (projectid_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(8, projectid_);
			}
			if (!clientIp_.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(9, getClientIp());
			}
			if (primaryLanguage_ != 0) {
				// Field numbers up to 15 fit in a one-byte tag, so fields 10, 11 and 12 still use
				// a single tag byte (10 << 3 = 80 is below 128).
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(10, primaryLanguage_);
			}
			if (requestType_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(11, requestType_);
			}
			if (sampleRate_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(12, sampleRate_);
			}
			// Stored so later calls and outer messages sizing this one skip the walk over all
			// twelve fields.
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Throws InvalidProtocolBufferException on malformed input; fields with unknown numbers
		 * are skipped and not kept.
		 */
		public static TTsRequest parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsRequest parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		/**
		 * The byte array is read from start to end as one complete message, with no length prefix
		 * expected.
		 */
		public static TTsRequest parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsRequest parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		/**
		 * Reads until the stream ends, so the stream must contain exactly one message; use
		 * parseDelimitedFrom when several follow each other.
		 */
		public static TTsRequest parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsRequest parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		/**
		 * Reads a varint length first and then exactly that many bytes, matching output written
		 * with a length prefix; at a clean end of stream the library returns null instead of a
		 * message.
		 */
		public static TTsRequest parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static TTsRequest parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		/**
		 * Lets a caller reuse one CodedInputStream, and its limits, across several reads.
		 */
		public static TTsRequest parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsRequest parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			// The default instance is frozen, so the new builder works on a copy that is made at
			// its first write.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(TTsRequest prototype) {
			// Merges the prototype into the fresh builder; with the merge visitor a field is taken
			// from the prototype only when it is non-default there, which here copies every set
			// field.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Protobuf type {@code TTsRequest}
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						TTsRequest, Builder> implements
				// @@protoc_insertion_point(builder_implements:TTsRequest)
				TTsRequestOrBuilder {
			// Construct using TTsRequest.newBuilder()
			private Builder() {
				// Starting from DEFAULT_INSTANCE means the builder reads as an all-default message
				// until a setter runs.
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <code>optional string text = 1;</code>
			 */
			@java.lang.Override
			public java.lang.String getText() {
				// Builder getters read the current instance directly and copy nothing, so reading
				// is cheap between writes.
				return instance.getText();
			}
			/**
			 * <code>optional string text = 1;</code>
			 */
			@java.lang.Override
			public com.google.protobuf.ByteString
			getTextBytes() {
				return instance.getTextBytes();
			}
			/**
			 * <code>optional string text = 1;</code>
			 */
			public Builder setText(
					java.lang.String value) {
				// copyOnWrite must come first: once build() has handed out the instance, this
				// copies it, so the built message stays unchanged and only the builder's copy is
				// modified.
				copyOnWrite();
				// A null value throws here after the copy has been made, leaving the builder's
				// values as they were.
				instance.setText(value);
				return this;
			}
			/**
			 * <code>optional string text = 1;</code>
			 */
			public Builder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}
			/**
			 * <code>optional string text = 1;</code>
			 */
			public Builder setTextBytes(
					com.google.protobuf.ByteString value) {
				// Invalid UTF-8 makes the inner setter throw, and the builder keeps the previous
				// text.
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}

			/**
			 * <code>optional double volume = 2;</code>
			 */
			@java.lang.Override
			public double getVolume() {
				return instance.getVolume();
			}
			/**
			 * <code>optional double volume = 2;</code>
			 */
			public Builder setVolume(double value) {
				// Setters return this, so calls chain, e.g.
				// newBuilder().setVolume(1.5).setSpeed(2.0).build().
				copyOnWrite();
				instance.setVolume(value);
				return this;
			}
			/**
			 * <code>optional double volume = 2;</code>
			 */
			public Builder clearVolume() {
				// After this, getVolume() on the builder returns 0 and the volume field is left
				// out of the next serialized form.
				copyOnWrite();
				instance.clearVolume();
				return this;
			}

			/**
			 * <code>optional double speed = 3;</code>
			 */
			@java.lang.Override
			public double getSpeed() {
				return instance.getSpeed();
			}
			/**
			 * <code>optional double speed = 3;</code>
			 */
			public Builder setSpeed(double value) {
				copyOnWrite();
				instance.setSpeed(value);
				return this;
			}
			/**
			 * <code>optional double speed = 3;</code>
			 */
			public Builder clearSpeed() {
				copyOnWrite();
				instance.clearSpeed();
				return this;
			}

			/**
			 * <code>optional string task_id = 4;</code>
			 */
			@java.lang.Override
			public java.lang.String getTaskId() {
				return instance.getTaskId();
			}
			/**
			 * <code>optional string task_id = 4;</code>
			 */
			@java.lang.Override
			public com.google.protobuf.ByteString
			getTaskIdBytes() {
				return instance.getTaskIdBytes();
			}
			/**
			 * <code>optional string task_id = 4;</code>
			 */
			public Builder setTaskId(
					java.lang.String value) {
				// Each setter pays for copyOnWrite, but the copy is made only once after each
				// build(), so a run of setters copies at most once.
				copyOnWrite();
				instance.setTaskId(value);
				return this;
			}
			/**
			 * <code>optional string task_id = 4;</code>
			 */
			public Builder clearTaskId() {
				copyOnWrite();
				instance.clearTaskId();
				return this;
			}
			/**
			 * <code>optional string task_id = 4;</code>
			 */
			public Builder setTaskIdBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setTaskIdBytes(value);
				return this;
			}

			/**
			 * <code>optional int32 model_type = 5;</code>
			 */
			@java.lang.Override
			public int getModelType() {
				return instance.getModelType();
			}
			/**
			 * <code>optional int32 model_type = 5;</code>
			 */
			public Builder setModelType(int value) {
				// The builder passes the int through unchanged; the negative-value size rule
				// described in writeTo still applies.
				copyOnWrite();
				instance.setModelType(value);
				return this;
			}
			/**
			 * <code>optional int32 model_type = 5;</code>
			 */
			public Builder clearModelType() {
				copyOnWrite();
				instance.clearModelType();
				return this;
			}

			/**
			 * <code>optional int32 voice_type = 6;</code>
			 */
			@java.lang.Override
			public int getVoiceType() {
				return instance.getVoiceType();
			}
			/**
			 * <code>optional int32 voice_type = 6;</code>
			 */
			public Builder setVoiceType(int value) {
				copyOnWrite();
				instance.setVoiceType(value);
				return this;
			}
			/**
			 * <code>optional int32 voice_type = 6;</code>
			 */
			public Builder clearVoiceType() {
				copyOnWrite();
				instance.clearVoiceType();
				return this;
			}

			/**
			 * <code>optional int32 appid = 7;</code>
			 */
			@java.lang.Override
			public int getAppid() {
				return instance.getAppid();
			}
			/**
			 * <code>optional int32 appid = 7;</code>
			 */
			public Builder setAppid(int value) {
				// As with every setter here, calling this after build() changes only the builder,
				// never the message already returned.
				copyOnWrite();
				instance.setAppid(value);
				return this;
			}
			/**
			 * <code>optional int32 appid = 7;</code>
			 */
			public Builder clearAppid() {
				copyOnWrite();
				instance.clearAppid();
				return this;
			}

			/**
			 * <code>optional int32 projectid = 8;</code>
			 */
			@java.lang.Override
			public int getProjectid() {
				return instance.getProjectid();
			}
			/**
			 * <code>optional int32 projectid = 8;</code>
			 */
			public Builder setProjectid(int value) {
				copyOnWrite();
				instance.setProjectid(value);
				return this;
			}
			/**
			 * <code>optional int32 projectid = 8;</code>
			 */
			public Builder clearProjectid() {
				copyOnWrite();
				instance.clearProjectid();
				return this;
			}

			/**
			 * <code>optional string client_ip = 9;</code>
			 */
			@java.lang.Override
			public java.lang.String getClientIp() {
				return instance.getClientIp();
			}
			/**
			 * <code>optional string client_ip = 9;</code>
			 */
			@java.lang.Override
			public com.google.protobuf.ByteString
			getClientIpBytes() {
				return instance.getClientIpBytes();
			}
			/**
			 * <code>optional string client_ip = 9;</code>
			 */
			public Builder setClientIp(
					java.lang.String value) {
				// A null client IP throws NullPointerException; use clearClientIp to send no
				// value.
				copyOnWrite();
				instance.setClientIp(value);
				return this;
			}
			/**
			 * <code>optional string client_ip = 9;</code>
			 */
			public Builder clearClientIp() {
				copyOnWrite();
				instance.clearClientIp();
				return this;
			}
			/**
			 * <code>optional string client_ip = 9;</code>
			 */
			public Builder setClientIpBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setClientIpBytes(value);
				return this;
			}

			/**
			 * <code>optional int32 primary_language = 10;</code>
			 */
			@java.lang.Override
			public int getPrimaryLanguage() {
				return instance.getPrimaryLanguage();
			}
			/**
			 * <code>optional int32 primary_language = 10;</code>
			 */
			public Builder setPrimaryLanguage(int value) {
				// The value is stored on the builder's instance and appears in the next build().
				copyOnWrite();
				instance.setPrimaryLanguage(value);
				return this;
			}
			/**
			 * <code>optional int32 primary_language = 10;</code>
			 */
			public Builder clearPrimaryLanguage() {
				copyOnWrite();
				instance.clearPrimaryLanguage();
				return this;
			}

			/**
			 * <code>optional int32 request_type = 11;</code>
			 */
			@java.lang.Override
			public int getRequestType() {
				return instance.getRequestType();
			}
			/**
			 * <code>optional int32 request_type = 11;</code>
			 */
			public Builder setRequestType(int value) {
				// Same copy-then-mutate order as every other setter in this builder.
				copyOnWrite();
				instance.setRequestType(value);
				return this;
			}
			/**
			 * <code>optional int32 request_type = 11;</code>
			 */
			public Builder clearRequestType() {
				copyOnWrite();
				instance.clearRequestType();
				return this;
			}

			/**
			 * <code>optional int32 sample_rate = 12;</code>
			 */
			@java.lang.Override
			public int getSampleRate() {
				return instance.getSampleRate();
			}
			/**
			 * <code>optional int32 sample_rate = 12;</code>
			 */
			public Builder setSampleRate(int value) {
				// Setting 0 has the same wire result as calling clearSampleRate.
				copyOnWrite();
				instance.setSampleRate(value);
				return this;
			}
			/**
			 * <code>optional int32 sample_rate = 12;</code>
			 */
			public Builder clearSampleRate() {
				copyOnWrite();
				instance.clearSampleRate();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:TTsRequest)
		}
		/**
		 * Single entry point the GeneratedMessageLite base class calls for creating, freezing,
		 * merging, parsing and supplying the parser and default instance; any operation not
		 * handled falls to the exception at the end.
		 */
		@java.lang.Override
		@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
		protected final java.lang.Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				java.lang.Object arg0, java.lang.Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					// Gives a blank instance with the constructor defaults; parsing and
					// copyOnWrite fill such an instance.
					return new TTsRequest();
				}
				case IS_INITIALIZED: {
					// Every field is optional, so there is nothing to check and the case always
					// returns a non-null object.
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// All fields are primitives or Strings, which cannot be changed in place, so
					// there is nothing to freeze.
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					// The visitor decides the result of each visit call; for a merge, a field
					// takes other's value only when other's is non-default, e.g. volume 1.5 stays
					// 1.5 when other has 0, and becomes 2.0 when other has 2.0.
					Visitor visitor = (Visitor) arg0;
					TTsRequest other = (TTsRequest) arg1;
					// Presence for strings means "not empty", so an empty string in other never
					// overwrites a value here.
					text_ = visitor.visitString(!text_.isEmpty(), text_,
							!other.text_.isEmpty(), other.text_);
					volume_ = visitor.visitDouble(volume_ != 0D, volume_, other.volume_ != 0D, other.volume_);
					speed_ = visitor.visitDouble(speed_ != 0D, speed_, other.speed_ != 0D, other.speed_);
					taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_,
							!other.taskId_.isEmpty(), other.taskId_);
					modelType_ = visitor.visitInt(modelType_ != 0, modelType_, other.modelType_ != 0, other.modelType_);
					voiceType_ = visitor.visitInt(voiceType_ != 0, voiceType_, other.voiceType_ != 0, other.voiceType_);
					appid_ = visitor.visitInt(appid_ != 0, appid_, other.appid_ != 0, other.appid_);
					projectid_ = visitor.visitInt(projectid_ != 0, projectid_, other.projectid_ != 0, other.projectid_);
					clientIp_ = visitor.visitString(!clientIp_.isEmpty(), clientIp_,
							!other.clientIp_.isEmpty(), other.clientIp_);
					primaryLanguage_ = visitor.visitInt(primaryLanguage_ != 0, primaryLanguage_, other.primaryLanguage_ != 0, other.primaryLanguage_);
					requestType_ = visitor.visitInt(requestType_ != 0, requestType_, other.requestType_ != 0, other.requestType_);
					sampleRate_ = visitor.visitInt(sampleRate_ != 0, sampleRate_, other.sampleRate_ != 0, other.sampleRate_);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
							.INSTANCE) {
					}
					// Returns this so the caller gets the updated message back.
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						// Reads tag after tag until the end of input or an end-group tag; a field
						// seen twice keeps its last value, since each case simply assigns.
						boolean done = false;
						while (!done) {
							// readTag returns 0 at the end of the input, which the first case
							// turns into the end of the loop.
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tags not listed below are skipped and dropped; skipField returns
								// false only for an end-group tag, which also ends the loop.
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								// Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
								case 10: {
									// Throws InvalidProtocolBufferException for invalid UTF-8,
									// which the catch below wraps.
									java.lang.String s = input.readStringRequireUtf8();

									text_ = s;
									break;
								}
								// Tag 17 is field 2 with wire type 1 (fixed 64-bit), since (2 <<
								// 3) | 1 = 17; a double sent with any other wire type falls to the
								// default case and is skipped.
								case 17: {

									volume_ = input.readDouble();
									break;
								}
								case 25: {

									speed_ = input.readDouble();
									break;
								}
								// Tag 34 is field 4 as a length-delimited string: (4 << 3) | 2 =
								// 34.
								case 34: {
									java.lang.String s = input.readStringRequireUtf8();

									taskId_ = s;
									break;
								}
								// Tag 40 is field 5 as a varint: (5 << 3) | 0 = 40; the same
								// pattern gives 48 through 96 for fields 6 to 12.
								case 40: {

									modelType_ = input.readInt32();
									break;
								}
								case 48: {

									voiceType_ = input.readInt32();
									break;
								}
								case 56: {

									appid_ = input.readInt32();
									break;
								}
								case 64: {

									projectid_ = input.readInt32();
									break;
								}
								case 74: {
									java.lang.String s = input.readStringRequireUtf8();

									clientIp_ = s;
									break;
								}
								// Tag 80 is field 10, read as a varint; a 10-byte negative varint
								// is cut to 32 bits, so -1 reads back as -1.
								case 80: {

									primaryLanguage_ = input.readInt32();
									break;
								}
								case 88: {

									requestType_ = input.readInt32();
									break;
								}
								case 96: {

									sampleRate_ = input.readInt32();
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// dynamicMethod declares no checked exceptions, so the parse error leaves
						// wrapped in a RuntimeException, with the partly filled message attached.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (java.io.IOException e) {
						// Plain I/O errors are turned into InvalidProtocolBufferException carrying
						// the same message text, so callers see one error type either way.
						throw new RuntimeException(
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
				// MERGE_FROM_STREAM has no return of its own and falls through to here after a
				// successful parse, returning the default instance while the parsed values stay in
				// this.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking: the volatile read avoids locking once PARSER is set,
					// and the second read inside the lock keeps two threads from creating two
					// parsers.
					com.google.protobuf.Parser<TTsRequest> parser = PARSER;
					if (parser == null) {
						synchronized (TTsRequest.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<TTsRequest>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			// Reached only for a MethodToInvoke value that none of the cases handles.
			throw new UnsupportedOperationException();
		}


		// @@protoc_insertion_point(class_scope:TTsRequest)
		private static final TTsRequest DEFAULT_INSTANCE;
		static {
			// Runs once when the class loads, before any getDefaultInstance call, so clear methods
			// and builders always find a frozen default.
			DEFAULT_INSTANCE = new TTsRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static TTsRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * volatile makes a parser stored by one thread visible to other threads that skip the lock
		 * in GET_PARSER.
		 */
		private static volatile com.google.protobuf.Parser<TTsRequest> PARSER;

		public static com.google.protobuf.Parser<TTsRequest> parser() {
			// Goes through getParserForType, which ends in the GET_PARSER case above and so shares
			// its lazily created parser.
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Read-only view shared by TTsReply and its Builder; audio is exposed both as a String and as
	 * its UTF-8 bytes.
	 */
	public interface TTsReplyOrBuilder extends
			MessageLiteOrBuilder {

		/**
		 * <code>optional int32 Code = 1;</code>
		 */
		int getCode();

		/**
		 * <code>optional string audio = 3;</code>
		 */
		java.lang.String getAudio();
		/**
		 * <code>optional string audio = 3;</code>
		 */
		com.google.protobuf.ByteString
		getAudioBytes();
	}
	/**
	 * Protobuf type {@code TTsReply}
	 */
	public static final class TTsReply extends
			com.google.protobuf.GeneratedMessageLite<
					TTsReply, TTsReply.Builder> implements
			// @@protoc_insertion_point(message_implements:TTsReply)
			TTsReplyOrBuilder {
		private TTsReply() {
			// audio_ starts empty rather than null, so getAudio never returns null and the
			// serialization checks cannot throw; code_ starts at 0.
			audio_ = "";
		}
		public static final int CODE_FIELD_NUMBER = 1;
		private int code_;
		/**
		 * <code>optional int32 Code = 1;</code>
		 */
		@java.lang.Override
		public int getCode() {
			return code_;
		}
		/**
		 * <code>optional int32 Code = 1;</code>
		 */
		private void setCode(int value) {

			code_ = value;
		}
		/**
		 * <code>optional int32 Code = 1;</code>
		 */
		private void clearCode() {

			// Resetting to 0 makes writeTo leave out field 1 entirely.
			code_ = 0;
		}

		public static final int AUDIO_FIELD_NUMBER = 3;
		private java.lang.String audio_;
		/**
		 * <code>optional string audio = 3;</code>
		 */
		@java.lang.Override
		public java.lang.String getAudio() {
			return audio_;
		}
		/**
		 * <code>optional string audio = 3;</code>
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getAudioBytes() {
			// Encodes audio_ as UTF-8 on each call; the result is a new ByteString each time.
			return com.google.protobuf.ByteString.copyFromUtf8(audio_);
		}
		/**
		 * <code>optional string audio = 3;</code>
		 */
		private void setAudio(
				java.lang.String value) {
			// Keeps audio_ non-null, which writeTo and VISIT rely on.
			if (value == null) {
				throw new NullPointerException();
			}

			audio_ = value;
		}
		/**
		 * <code>optional string audio = 3;</code>
		 */
		private void clearAudio() {

			audio_ = getDefaultInstance().getAudio();
		}
		/**
		 * <code>optional string audio = 3;</code>
		 */
		private void setAudioBytes(
				com.google.protobuf.ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Bytes that are not valid UTF-8 are rejected before audio_ changes.
			checkByteStringIsUtf8(value);

			audio_ = value.toStringUtf8();
		}

		@java.lang.Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Field 1 is written first and field 3 second; each is skipped at its default, so a
			// reply with code 0 and empty audio is zero bytes long.
			if (code_ != 0) {
				output.writeInt32(1, code_);
			}
			if (!audio_.isEmpty()) {
				output.writeString(3, getAudio());
			}
		}

		@java.lang.Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			// -1 marks a size not yet computed; the cached value holds because built replies do
			// not change.
			if (size != -1) return size;

			size = 0;
			// For code 200 this adds 1 tag byte plus 2 varint bytes, 3 in total.
			if (code_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(1, code_);
			}
			if (!audio_.isEmpty()) {
				// Adds a tag byte, a varint length and the UTF-8 bytes, e.g. 5 bytes for the
				// string "abc".
				size += com.google.protobuf.CodedOutputStream
						.computeStringSize(3, getAudio());
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static TTsReply parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Unknown fields in the input are skipped, and malformed input throws
			// InvalidProtocolBufferException.
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsReply parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TTsReply parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsReply parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TTsReply parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsReply parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static TTsReply parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			// Expects a varint length prefix before the message bytes, as written by a delimited
			// write.
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static TTsReply parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static TTsReply parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsReply parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			// Returns a builder over the frozen default; the first setter makes the copy it will
			// change.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(TTsReply prototype) {
			// Fields set in the prototype are copied in; fields at their default there stay at the
			// builder's default.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Protobuf type {@code TTsReply}
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						TTsReply, Builder> implements
				// @@protoc_insertion_point(builder_implements:TTsReply)
				TTsReplyOrBuilder {
			// Construct using TTsReply.newBuilder()
			private Builder() {
				// The builder begins by pointing at the shared default instance and copies it only
				// on the first write.
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <code>optional int32 Code = 1;</code>
			 */
			@java.lang.Override
			public int getCode() {
				return instance.getCode();
			}
			/**
			 * <code>optional int32 Code = 1;</code>
			 */
			public Builder setCode(int value) {
				// copyOnWrite before the change keeps any reply already returned by build() as it
				// was.
				copyOnWrite();
				instance.setCode(value);
				return this;
			}
			/**
			 * <code>optional int32 Code = 1;</code>
			 */
			public Builder clearCode() {
				copyOnWrite();
				instance.clearCode();
				return this;
			}

			/**
			 * <code>optional string audio = 3;</code>
			 */
			@java.lang.Override
			public java.lang.String getAudio() {
				return instance.getAudio();
			}
			/**
			 * <code>optional string audio = 3;</code>
			 */
			@java.lang.Override
			public com.google.protobuf.ByteString
			getAudioBytes() {
				return instance.getAudioBytes();
			}
			/**
			 * <code>optional string audio = 3;</code>
			 */
			public Builder setAudio(
					java.lang.String value) {
				// A null argument throws NullPointerException from the inner setter after the
				// copy.
				copyOnWrite();
				instance.setAudio(value);
				return this;
			}
			/**
			 * <code>optional string audio = 3;</code>
			 */
			public Builder clearAudio() {
				copyOnWrite();
				instance.clearAudio();
				return this;
			}
			/**
			 * <code>optional string audio = 3;</code>
			 */
			public Builder setAudioBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				// Malformed UTF-8 throws, and the builder keeps its previous audio value.
				instance.setAudioBytes(value);
				return this;
			}

			// @@protoc_insertion_point(builder_scope:TTsReply)
		}
		@java.lang.Override
		@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
		protected final java.lang.Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				java.lang.Object arg0, java.lang.Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new TTsReply();
				}
				case IS_INITIALIZED: {
					// No field is required, so this case always returns a non-null object.
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Both fields are an int and a String, so nothing needs freezing.
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					// For a merge, code and audio are each taken from other only when other's
					// value is non-default, i.e. code != 0 or audio not empty.
					Visitor visitor = (Visitor) arg0;
					TTsReply other = (TTsReply) arg1;
					code_ = visitor.visitInt(code_ != 0, code_,
							other.code_ != 0, other.code_);
					audio_ = visitor.visitString(!audio_.isEmpty(), audio_,
							!other.audio_.isEmpty(), other.audio_);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
							.INSTANCE) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								// Tag 8 is field 1 as a varint: (1 << 3) | 0 = 8.
								case 8: {

									code_ = input.readInt32();
									break;
								}
								// Tag 26 is field 3 as a length-delimited string: (3 << 3) | 2 =
								// 26; invalid UTF-8 throws.
								case 26: {
									java.lang.String s = input.readStringRequireUtf8();

									audio_ = s;
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Wrapped because dynamicMethod cannot throw checked exceptions; the
						// partial message travels with the error.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (java.io.IOException e) {
						throw new RuntimeException(
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
				// A completed stream parse also ends here by falling through, leaving the parsed
				// values in this.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Same lazily created, double-checked parser as in TTsRequest, guarded by this
					// class's own lock.
					com.google.protobuf.Parser<TTsReply> parser = PARSER;
					if (parser == null) {
						synchronized (TTsReply.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<TTsReply>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		// @@protoc_insertion_point(class_scope:TTsReply)
		private static final TTsReply DEFAULT_INSTANCE;
		static {
			// Creates and freezes the shared default once when the class loads.
			DEFAULT_INSTANCE = new TTsReply();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static TTsReply getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<TTsReply> PARSER;

		public static com.google.protobuf.Parser<TTsReply> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Read-only view shared by TTsStreamReply and its Builder; the list getters expose the
	 * voice_item entries in order.
	 */
	public interface TTsStreamReplyOrBuilder extends
			MessageLiteOrBuilder {

		/**
		 * <code>optional int32 out_seq = 1;</code>
		 */
		int getOutSeq();

		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		java.util.List<voice_item>
		getVoiceDataList();
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		voice_item getVoiceData(int index);
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		int getVoiceDataCount();

		/**
		 * <code>optional uint32 pcm_sample_rate = 4;</code>
		 */
		int getPcmSampleRate();

		/**
		 * <code>optional uint32 pcm_sample_channels = 5;</code>
		 */
		int getPcmSampleChannels();

		/**
		 * <code>optional int32 Code = 6;</code>
		 */
		int getCode();

		/**
		 * <code>optional int32 bit_rate = 7;</code>
		 */
		int getBitRate();
	}
	/**
	 * Protobuf type {@code TTsStreamReply}
	 */
	public static final class TTsStreamReply extends
			com.google.protobuf.GeneratedMessageLite<
					TTsStreamReply, TTsStreamReply.Builder> implements
			// @@protoc_insertion_point(message_implements:TTsStreamReply)
			TTsStreamReplyOrBuilder {
		private TTsStreamReply() {
			// emptyProtobufList returns an immutable empty list, so the first add must make a
			// mutable copy, which ensureVoiceDataIsMutable does.
			voiceData_ = emptyProtobufList();
		}
		private int bitField0_;
		public static final int OUT_SEQ_FIELD_NUMBER = 1;
		private int outSeq_;
		/**
		 * <code>optional int32 out_seq = 1;</code>
		 */
		@java.lang.Override
		public int getOutSeq() {
			return outSeq_;
		}
		/**
		 * <code>optional int32 out_seq = 1;</code>
		 */
		private void setOutSeq(int value) {

			outSeq_ = value;
		}
		/**
		 * <code>optional int32 out_seq = 1;</code>
		 */
		private void clearOutSeq() {

			outSeq_ = 0;
		}

		public static final int VOICE_DATA_FIELD_NUMBER = 2;
		/**
		 * Holds the entries in wire order; after MAKE_IMMUTABLE it rejects changes, which keeps a
		 * built message's list fixed.
		 */
		private com.google.protobuf.Internal.ProtobufList<voice_item> voiceData_;
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		@java.lang.Override
		public java.util.List<voice_item> getVoiceDataList() {
			// Returns the internal list itself; on a built message that list is immutable, and the
			// Builder wraps it as unmodifiable before handing it out.
			return voiceData_;
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		public java.util.List<? extends voice_itemOrBuilder>
		getVoiceDataOrBuilderList() {
			return voiceData_;
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		@java.lang.Override
		public int getVoiceDataCount() {
			return voiceData_.size();
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		@java.lang.Override
		public voice_item getVoiceData(int index) {
			// Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
			return voiceData_.get(index);
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		public voice_itemOrBuilder getVoiceDataOrBuilder(
				int index) {
			return voiceData_.get(index);
		}
		private void ensureVoiceDataIsMutable() {
			// Copies only when the current list is frozen, so a run of adds on the same instance
			// copies at most once.
			if (!voiceData_.isModifiable()) {
				voiceData_ =
						com.google.protobuf.GeneratedMessageLite.mutableCopy(voiceData_);
			}
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void setVoiceData(
				int index, voice_item value) {
			// Null entries are rejected so writeTo never writes a null element.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			voiceData_.set(index, value);
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void setVoiceData(
				int index, voice_item.Builder builderForValue) {
			ensureVoiceDataIsMutable();
			// The builder is built at this moment; later changes to builderForValue do not reach
			// the stored entry.
			voiceData_.set(index, builderForValue.build());
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void addVoiceData(voice_item value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			// Appends at the end, so entries keep the order in which they were added.
			voiceData_.add(value);
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void addVoiceData(
				int index, voice_item value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			// Inserting at an index shifts later entries up by one; index must lie between 0 and
			// the current count.
			voiceData_.add(index, value);
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void addVoiceData(
				voice_item.Builder builderForValue) {
			ensureVoiceDataIsMutable();
			voiceData_.add(builderForValue.build());
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void addVoiceData(
				int index, voice_item.Builder builderForValue) {
			ensureVoiceDataIsMutable();
			voiceData_.add(index, builderForValue.build());
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void addAllVoiceData(
				java.lang.Iterable<? extends voice_item> values) {
			ensureVoiceDataIsMutable();
			// Appends the values in iteration order after the existing entries.
			com.google.protobuf.AbstractMessageLite.addAll(
					values, voiceData_);
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void clearVoiceData() {
			// Swapping in a fresh empty list, instead of clearing in place, also works when the
			// current list is frozen.
			voiceData_ = emptyProtobufList();
		}
		/**
		 * <code>repeated .voice_item voice_data = 2;</code>
		 */
		private void removeVoiceData(int index) {
			ensureVoiceDataIsMutable();
			// Later entries shift down by one; an index out of range throws
			// IndexOutOfBoundsException.
			voiceData_.remove(index);
		}

		public static final int PCM_SAMPLE_RATE_FIELD_NUMBER = 4;
		private int pcmSampleRate_;
		/**
		 * <code>optional uint32 pcm_sample_rate = 4;</code>
		 */
		@java.lang.Override
		public int getPcmSampleRate() {
			// The uint32 value lives in a signed int: a rate of 3000000000 on the wire reads back
			// as -1294967296.
			return pcmSampleRate_;
		}
		/**
		 * <code>optional uint32 pcm_sample_rate = 4;</code>
		 */
		private void setPcmSampleRate(int value) {

			pcmSampleRate_ = value;
		}
		/**
		 * <code>optional uint32 pcm_sample_rate = 4;</code>
		 */
		private void clearPcmSampleRate() {

			pcmSampleRate_ = 0;
		}

		public static final int PCM_SAMPLE_CHANNELS_FIELD_NUMBER = 5;
		private int pcmSampleChannels_;
		/**
		 * <code>optional uint32 pcm_sample_channels = 5;</code>
		 */
		@java.lang.Override
		public int getPcmSampleChannels() {
			// Also uint32 stored as int, so only values up to 2147483647 read back as positive.
			return pcmSampleChannels_;
		}
		/**
		 * <code>optional uint32 pcm_sample_channels = 5;</code>
		 */
		private void setPcmSampleChannels(int value) {

			pcmSampleChannels_ = value;
		}
		/**
		 * <code>optional uint32 pcm_sample_channels = 5;</code>
		 */
		private void clearPcmSampleChannels() {

			pcmSampleChannels_ = 0;
		}

		public static final int CODE_FIELD_NUMBER = 6;
		private int code_;
		/**
		 * <code>optional int32 Code = 6;</code>
		 */
		@java.lang.Override
		public int getCode() {
			// Field number 6 here, while TTsReply uses field number 1 for its code.
			return code_;
		}
		/**
		 * <code>optional int32 Code = 6;</code>
		 */
		private void setCode(int value) {

			code_ = value;
		}
		/**
		 * <code>optional int32 Code = 6;</code>
		 */
		private void clearCode() {

			code_ = 0;
		}

		public static final int BIT_RATE_FIELD_NUMBER = 7;
		private int bitRate_;
		/**
		 * <code>optional int32 bit_rate = 7;</code>
		 */
		@java.lang.Override
		public int getBitRate() {
			return bitRate_;
		}
		/**
		 * <code>optional int32 bit_rate = 7;</code>
		 */
		private void setBitRate(int value) {

			bitRate_ = value;
		}
		/**
		 * <code>optional int32 bit_rate = 7;</code>
		 */
		private void clearBitRate() {

			bitRate_ = 0;
		}

		/**
		 * Writes fields in number order; each voice_item becomes its own length-delimited field 2
		 * entry, in list order, and an empty list writes nothing.
		 */
		@java.lang.Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (outSeq_ != 0) {
				output.writeInt32(1, outSeq_);
			}
			for (int i = 0; i < voiceData_.size(); i++) {
				output.writeMessage(2, voiceData_.get(i));
			}
			if (pcmSampleRate_ != 0) {
				// writeUInt32 treats the int as unsigned, so -1 is written as 5 varint bytes
				// rather than the 10 an int32 needs.
				output.writeUInt32(4, pcmSampleRate_);
			}
			if (pcmSampleChannels_ != 0) {
				output.writeUInt32(5, pcmSampleChannels_);
			}
			if (code_ != 0) {
				output.writeInt32(6, code_);
			}
			if (bitRate_ != 0) {
				output.writeInt32(7, bitRate_);
			}
		}

		@java.lang.Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (outSeq_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(1, outSeq_);
			}
			// Each entry costs a tag byte, a varint length and the entry's own size; an item with
			// innerSeq 1 and 3 voice bytes is 2 + 5 = 7 bytes, so 1 + 1 + 7 = 9 here.
			for (int i = 0; i < voiceData_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(2, voiceData_.get(i));
			}
			if (pcmSampleRate_ != 0) {
				// For pcmSampleRate 16000 this adds 1 tag byte plus 2 varint bytes; for -1 it adds
				// 1 + 5 = 6.
				size += com.google.protobuf.CodedOutputStream
						.computeUInt32Size(4, pcmSampleRate_);
			}
			if (pcmSampleChannels_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeUInt32Size(5, pcmSampleChannels_);
			}
			if (code_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(6, code_);
			}
			if (bitRate_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(7, bitRate_);
			}
			// Caching is safe only because a built message, including its frozen list, cannot
			// change.
			memoizedSerializedSize = size;
			return size;
		}

		public static TTsStreamReply parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Each voice_item inside the input is parsed with voice_item's own parser, and
			// malformed input throws.
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsStreamReply parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TTsStreamReply parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static TTsStreamReply parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TTsStreamReply parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsStreamReply parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static TTsStreamReply parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			// Reads one length-prefixed TTsStreamReply, so several can be read from the same
			// stream in turn.
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static TTsStreamReply parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static TTsStreamReply parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static TTsStreamReply parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			// The builder starts from the frozen default, which shares its immutable empty list.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(TTsStreamReply prototype) {
			// For a merge, the prototype's voice_data entries are appended after the builder's,
			// which start empty.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Protobuf type {@code TTsStreamReply}
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						TTsStreamReply, Builder> implements
				// @@protoc_insertion_point(builder_implements:TTsStreamReply)
				TTsStreamReplyOrBuilder {
			// Construct using TTsStreamReply.newBuilder()
			private Builder() {
				// Starts by pointing at the shared default instance; the first write makes the
				// builder's own copy.
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <code>optional int32 out_seq = 1;</code>
			 */
			@java.lang.Override
			public int getOutSeq() {
				return instance.getOutSeq();
			}
			/**
			 * <code>optional int32 out_seq = 1;</code>
			 */
			public Builder setOutSeq(int value) {
				copyOnWrite();
				instance.setOutSeq(value);
				return this;
			}
			/**
			 * <code>optional int32 out_seq = 1;</code>
			 */
			public Builder clearOutSeq() {
				copyOnWrite();
				instance.clearOutSeq();
				return this;
			}

			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			@java.lang.Override
			public java.util.List<voice_item> getVoiceDataList() {
				// Returns a read-only view of the instance's list; it reflects later builder
				// changes only until the next copyOnWrite replaces the instance.
				return java.util.Collections.unmodifiableList(
						instance.getVoiceDataList());
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			@java.lang.Override
			public int getVoiceDataCount() {
				return instance.getVoiceDataCount();
			}/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			@java.lang.Override
			public voice_item getVoiceData(int index) {
				return instance.getVoiceData(index);
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder setVoiceData(
					int index, voice_item value) {
				copyOnWrite();
				// copyOnWrite runs first, so the list of a message already built is never touched.
				instance.setVoiceData(index, value);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder setVoiceData(
					int index, voice_item.Builder builderForValue) {
				copyOnWrite();
				instance.setVoiceData(index, builderForValue);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder addVoiceData(voice_item value) {
				copyOnWrite();
				// Null throws NullPointerException in the inner add after the copy has been made.
				instance.addVoiceData(value);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder addVoiceData(
					int index, voice_item value) {
				copyOnWrite();
				instance.addVoiceData(index, value);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder addVoiceData(
					voice_item.Builder builderForValue) {
				copyOnWrite();
				instance.addVoiceData(builderForValue);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder addVoiceData(
					int index, voice_item.Builder builderForValue) {
				copyOnWrite();
				instance.addVoiceData(index, builderForValue);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder addAllVoiceData(
					java.lang.Iterable<? extends voice_item> values) {
				copyOnWrite();
				// All values are added through one copyOnWrite, not one per element.
				instance.addAllVoiceData(values);
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder clearVoiceData() {
				copyOnWrite();
				// The builder's copy gets a new empty list; messages built earlier keep their
				// entries.
				instance.clearVoiceData();
				return this;
			}
			/**
			 * <code>repeated .voice_item voice_data = 2;</code>
			 */
			public Builder removeVoiceData(int index) {
				copyOnWrite();
				// An index out of range throws, after copyOnWrite has already run.
				instance.removeVoiceData(index);
				return this;
			}

			/**
			 * <code>optional uint32 pcm_sample_rate = 4;</code>
			 */
			@java.lang.Override
			public int getPcmSampleRate() {
				return instance.getPcmSampleRate();
			}
			/**
			 * <code>optional uint32 pcm_sample_rate = 4;</code>
			 */
			public Builder setPcmSampleRate(int value) {
				copyOnWrite();
				// Stored unchanged as int; use the uint32 reading described for getPcmSampleRate
				// when interpreting large values.
				instance.setPcmSampleRate(value);
				return this;
			}
			/**
			 * <code>optional uint32 pcm_sample_rate = 4;</code>
			 */
			public Builder clearPcmSampleRate() {
				copyOnWrite();
				instance.clearPcmSampleRate();
				return this;
			}

			/**
			 * <code>optional uint32 pcm_sample_channels = 5;</code>
			 */
			@java.lang.Override
			public int getPcmSampleChannels() {
				return instance.getPcmSampleChannels();
			}
			/**
			 * <code>optional uint32 pcm_sample_channels = 5;</code>
			 */
			public Builder setPcmSampleChannels(int value) {
				copyOnWrite();
				instance.setPcmSampleChannels(value);
				return this;
			}
			/**
			 * <code>optional uint32 pcm_sample_channels = 5;</code>
			 */
			public Builder clearPcmSampleChannels() {
				copyOnWrite();
				instance.clearPcmSampleChannels();
				return this;
			}

			/**
			 * <code>optional int32 Code = 6;</code>
			 */
			@java.lang.Override
			public int getCode() {
				return instance.getCode();
			}
			/**
			 * <code>optional int32 Code = 6;</code>
			 */
			public Builder setCode(int value) {
				copyOnWrite();
				// Setting 0 leaves field 6 off the wire, the same as clearCode.
				instance.setCode(value);
				return this;
			}
			/**
			 * <code>optional int32 Code = 6;</code>
			 */
			public Builder clearCode() {
				copyOnWrite();
				instance.clearCode();
				return this;
			}

			/**
			 * <code>optional int32 bit_rate = 7;</code>
			 */
			@java.lang.Override
			public int getBitRate() {
				return instance.getBitRate();
			}
			/**
			 * <code>optional int32 bit_rate = 7;</code>
			 */
			public Builder setBitRate(int value) {
				copyOnWrite();
				// A negative bit rate is accepted and written in 10 bytes as an int32.
				instance.setBitRate(value);
				return this;
			}
			/**
			 * <code>optional int32 bit_rate = 7;</code>
			 */
			public Builder clearBitRate() {
				copyOnWrite();
				instance.clearBitRate();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:TTsStreamReply)
		}
		@java.lang.Override
		@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
		protected final java.lang.Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				java.lang.Object arg0, java.lang.Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new TTsStreamReply();
				}
				case IS_INITIALIZED: {
					// All fields are optional, so this case always returns a non-null object.
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Freezes the list so a built message, and the shared default instance, reject
					// later list changes; mutators copy it first through ensureVoiceDataIsMutable.
					voiceData_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					TTsStreamReply other = (TTsStreamReply) arg1;
					outSeq_ = visitor.visitInt(outSeq_ != 0, outSeq_, other.outSeq_ != 0, other.outSeq_);
					// During a merge, visitList appends other's entries after this message's own
					// entries instead of replacing them.
					voiceData_= visitor.visitList(voiceData_, other.voiceData_);
					pcmSampleRate_ = visitor.visitInt(pcmSampleRate_ != 0, pcmSampleRate_, other.pcmSampleRate_ != 0, other.pcmSampleRate_);
					pcmSampleChannels_ = visitor.visitInt(pcmSampleChannels_ != 0, pcmSampleChannels_, other.pcmSampleChannels_ != 0, other.pcmSampleChannels_);
					code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
					bitRate_ = visitor.visitInt(bitRate_ != 0, bitRate_, other.bitRate_ != 0, other.bitRate_);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
							.INSTANCE) {
						bitField0_ |= other.bitField0_;
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {

									// Tag 8 is field 1 as a varint; a later occurrence overwrites
									// an earlier one.
									outSeq_ = input.readInt32();
									break;
								}
								// Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; every
								// occurrence appends one more voice_item, so entries keep their
								// wire order.
								case 18: {
									// The list may still be the frozen empty one from the
									// constructor, so it is copied before the first add.
									if (!voiceData_.isModifiable()) {
										voiceData_ =
												com.google.protobuf.GeneratedMessageLite.mutableCopy(voiceData_);
									}
									// The nested message is read within its own length limit using
									// the same extension registry.
									voiceData_.add(
											input.readMessage(voice_item.parser(), extensionRegistry));
									break;
								}
								case 32: {

									// Tag 32 is field 4 as a varint; readUInt32 keeps the low 32
									// bits, so large values come back negative.
									pcmSampleRate_ = input.readUInt32();
									break;
								}
								// Tag 40 means field 5 here; each message's switch has its own
								// field numbers, so the same tag value means a different field in
								// TTsRequest.
								case 40: {

									pcmSampleChannels_ = input.readUInt32();
									break;
								}
								case 48: {

									code_ = input.readInt32();
									break;
								}
								case 56: {

									bitRate_ = input.readInt32();
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// The error is wrapped because dynamicMethod cannot throw checked
						// exceptions; the partial message, including entries already read, is
						// attached.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (java.io.IOException e) {
						throw new RuntimeException(
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
				// A finished stream parse also falls through to this case.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Lazily creates the parser once under this class's lock and reuses it
					// afterwards.
					com.google.protobuf.Parser<TTsStreamReply> parser = PARSER;
					if (parser == null) {
						synchronized (TTsStreamReply.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<TTsStreamReply>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		// @@protoc_insertion_point(class_scope:TTsStreamReply)
		private static final TTsStreamReply DEFAULT_INSTANCE;
		static {
			// makeImmutable runs the MAKE_IMMUTABLE case, freezing the default instance's empty
			// list before any builder can share it.
			DEFAULT_INSTANCE = new TTsStreamReply();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static TTsStreamReply getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<TTsStreamReply> PARSER;

		public static com.google.protobuf.Parser<TTsStreamReply> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Read-only view shared by voice_item and its Builder; voice is exposed only as raw bytes,
	 * with no String form.
	 */
	public interface voice_itemOrBuilder extends
			MessageLiteOrBuilder {

		/**
		 * <code>optional uint32 inner_seq = 1;</code>
		 */
		int getInnerSeq();

		/**
		 * <code>optional bytes voice = 2;</code>
		 */
		com.google.protobuf.ByteString getVoice();
	}
	/**
	 * Protobuf type {@code voice_item}
	 */
	public static final class voice_item extends
			com.google.protobuf.GeneratedMessageLite<
					voice_item, voice_item.Builder> implements
			// @@protoc_insertion_point(message_implements:voice_item)
			voice_itemOrBuilder {
		private voice_item() {
			// voice_ starts as the shared ByteString.EMPTY, so getVoice never returns null and
			// VISIT can test presence by identity with EMPTY.
			voice_ = com.google.protobuf.ByteString.EMPTY;
		}
		public static final int INNER_SEQ_FIELD_NUMBER = 1;
		private int innerSeq_;
		/**
		 * <code>optional uint32 inner_seq = 1;</code>
		 */
		@java.lang.Override
		public int getInnerSeq() {
			return innerSeq_;
		}
		/**
		 * <code>optional uint32 inner_seq = 1;</code>
		 */
		private void setInnerSeq(int value) {

			innerSeq_ = value;
		}
		/**
		 * <code>optional uint32 inner_seq = 1;</code>
		 */
		private void clearInnerSeq() {

			innerSeq_ = 0;
		}

		public static final int VOICE_FIELD_NUMBER = 2;
		private com.google.protobuf.ByteString voice_;
		/**
		 * <code>optional bytes voice = 2;</code>
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString getVoice() {
			// ByteString cannot be changed in place, so returning the stored instance directly
			// does not expose this message to changes.
			return voice_;
		}
		/**
		 * <code>optional bytes voice = 2;</code>
		 */
		private void setVoice(com.google.protobuf.ByteString value) {
			// Rejecting null keeps voice_ non-null for the isEmpty check in writeTo.
			if (value == null) {
				throw new NullPointerException();
			}

			voice_ = value;
		}
		/**
		 * <code>optional bytes voice = 2;</code>
		 */
		private void clearVoice() {

			// Restores the default instance's value, which is ByteString.EMPTY, so VISIT then
			// treats the field as absent.
			voice_ = getDefaultInstance().getVoice();
		}

		@java.lang.Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			if (innerSeq_ != 0) {
				// writeUInt32 treats innerSeq_ as unsigned, so a negative int is written as a
				// 5-byte varint.
				output.writeUInt32(1, innerSeq_);
			}
			// Here an empty voice is skipped by length, while VISIT tests presence by identity
			// with ByteString.EMPTY.
			if (!voice_.isEmpty()) {
				output.writeBytes(2, voice_);
			}
		}

		@java.lang.Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (innerSeq_ != 0) {
				size += com.google.protobuf.CodedOutputStream
						.computeUInt32Size(1, innerSeq_);
			}
			// Adds a tag byte, a varint length and the bytes: 3 bytes cost 1 + 1 + 3 = 5, and 200
			// bytes cost 1 + 2 + 200 = 203.
			if (!voice_.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, voice_);
			}
			// Cached so TTsStreamReply can size each item again without walking its fields.
			memoizedSerializedSize = size;
			return size;
		}

		public static voice_item parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Unknown fields are skipped and malformed input throws
			// InvalidProtocolBufferException.
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static voice_item parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static voice_item parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static voice_item parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static voice_item parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static voice_item parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static voice_item parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static voice_item parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static voice_item parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static voice_item parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			// The builder starts on the frozen default and copies it at its first write.
			return DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(voice_item prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Protobuf type {@code voice_item}
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						voice_item, Builder> implements
				// @@protoc_insertion_point(builder_implements:voice_item)
				voice_itemOrBuilder {
			// Construct using voice_item.newBuilder()
			private Builder() {
				// Begins pointing at the shared default; copyOnWrite creates the builder's own
				// instance when needed.
				super(DEFAULT_INSTANCE);
			}


			/**
			 * <code>optional uint32 inner_seq = 1;</code>
			 */
			@java.lang.Override
			public int getInnerSeq() {
				return instance.getInnerSeq();
			}
			/**
			 * <code>optional uint32 inner_seq = 1;</code>
			 */
			public Builder setInnerSeq(int value) {
				copyOnWrite();
				instance.setInnerSeq(value);
				return this;
			}
			/**
			 * <code>optional uint32 inner_seq = 1;</code>
			 */
			public Builder clearInnerSeq() {
				copyOnWrite();
				instance.clearInnerSeq();
				return this;
			}

			/**
			 * <code>optional bytes voice = 2;</code>
			 */
			@java.lang.Override
			public com.google.protobuf.ByteString getVoice() {
				return instance.getVoice();
			}
			/**
			 * <code>optional bytes voice = 2;</code>
			 */
			public Builder setVoice(com.google.protobuf.ByteString value) {
				// The ByteString is stored as given; since it cannot change, no copy is needed.
				copyOnWrite();
				instance.setVoice(value);
				return this;
			}
			/**
			 * <code>optional bytes voice = 2;</code>
			 */
			public Builder clearVoice() {
				copyOnWrite();
				instance.clearVoice();
				return this;
			}

			// @@protoc_insertion_point(builder_scope:voice_item)
		}
		@java.lang.Override
		@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
		protected final java.lang.Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				java.lang.Object arg0, java.lang.Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					// Gives a blank item with EMPTY voice and innerSeq 0, which parsing and
					// copyOnWrite then fill.
					return new voice_item();
				}
				case IS_INITIALIZED: {
					// No required fields, so this case always returns a non-null object.
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Both fields are an int and an unchangeable ByteString, so nothing needs
					// freezing.
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					voice_item other = (voice_item) arg1;
					innerSeq_ = visitor.visitInt(innerSeq_ != 0, innerSeq_,
							other.innerSeq_ != 0, other.innerSeq_);
					// Presence is tested by identity with ByteString.EMPTY, so in a merge other's
					// voice is taken whenever it is a different instance, even one that also holds
					// zero bytes.
					voice_ = visitor.visitByteString(voice_ != com.google.protobuf.ByteString.EMPTY, voice_,
							other.voice_ != com.google.protobuf.ByteString.EMPTY, other.voice_);
					if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
							.INSTANCE) {
					}
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input =
							(com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry =
							(com.google.protobuf.ExtensionRegistryLite) arg1;
					try {
						boolean done = false;
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
								case 8: {

									// Tag 8 is field 1 as a varint, read as uint32 into a signed
									// int.
									innerSeq_ = input.readUInt32();
									break;
								}
								case 18: {

									// Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; the
									// bytes are taken as they are, with no UTF-8 check.
									voice_ = input.readBytes();
									break;
								}
							}
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Wrapped in RuntimeException because dynamicMethod declares no checked
						// exceptions.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (java.io.IOException e) {
						throw new RuntimeException(
								new com.google.protobuf.InvalidProtocolBufferException(
										e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
				// The stream-parse case falls through to here once the tag loop finishes.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Same lazy, double-checked parser setup; TTsStreamReply reaches it through
					// voice_item.parser() for every nested entry.
					com.google.protobuf.Parser<voice_item> parser = PARSER;
					if (parser == null) {
						synchronized (voice_item.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<voice_item>(
												DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			}
			throw new UnsupportedOperationException();
		}


		// @@protoc_insertion_point(class_scope:voice_item)
		private static final voice_item DEFAULT_INSTANCE;
		static {
			// Creates and freezes the shared default when the class loads, before any parser or
			// builder can use it.
			DEFAULT_INSTANCE = new voice_item();
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static voice_item getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<voice_item> PARSER;

		/**
		 * Used by TTsStreamReply's stream parsing for each voice_data entry; the call resolves
		 * through GET_PARSER to the shared parser.
		 */
		public static com.google.protobuf.Parser<voice_item> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	// @@protoc_insertion_point(outer_class_scope)
}
