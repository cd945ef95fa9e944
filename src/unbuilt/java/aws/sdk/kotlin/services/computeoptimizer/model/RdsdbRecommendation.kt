package aws.sdk.kotlin.services.computeoptimizer.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Amazon RDS recommendation for an Amazon RDS DB instance. This recommendation can be for an instance that runs in a single database instance, a DB cluster, or an Aurora DB cluster.
 */
public class RdsdbRecommendation private constructor(builder: Builder) {
    /**
     * The Amazon Web Services account ID of the DB instance.
     */
    public val accountId: String? = builder.accountId

    /**
     * The current DB instance class.
     */
    public val currentDbInstanceClass: String? = builder.currentDbInstanceClass

    /**
     * The risk of the current DB instance not meeting the performance needs of its workloads. The higher the risk, the more likely the current DB instance can't meet the performance requirements.
     */
    public val currentInstancePerformanceRisk: RdsCurrentInstancePerformanceRisk? = builder.currentInstancePerformanceRisk

    /**
     * The current storage configuration of the DB instance.
     */
    public val currentStorageConfiguration: DbStorageConfiguration? = builder.currentStorageConfiguration

    /**
     * Summarized information about the difference between the current DB instance monthly costs and the estimated monthly volume IOPS costs.
     */
    public val currentStorageEstimatedMonthlyVolumeIopsCostVariation: RdsEstimatedMonthlyVolumeIopsCostVariation? = builder.currentStorageEstimatedMonthlyVolumeIopsCostVariation

    /**
     * The identifier of the DB cluster that contains the DB instance.
     */
    public val dbClusterIdentifier: String? = builder.dbClusterIdentifier

    /**
     * The preference settings that Compute Optimizer applied to generate this recommendation.
     */
    public val effectiveRecommendationPreferences: RdsEffectiveRecommendationPreferences? = builder.effectiveRecommendationPreferences

    /**
     * The database engine of the DB instance.
     */
    public val engine: String? = builder.engine

    /**
     * The engine version of the DB instance.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * If true, the DB instance is idle. Otherwise, false.
     */
    public val idle: Idle? = builder.idle

    /**
     * The finding of the DB instance.
     */
    public val instanceFinding: RdsInstanceFinding? = builder.instanceFinding

    /**
     * The reason for the Amazon RDS instance finding.
     */
    public val instanceFindingReasonCodes: List<RdsInstanceFindingReasonCode>? = builder.instanceFindingReasonCodes

    /**
     * An array of objects that describe DB instance recommendation options.
     */
    public val instanceRecommendationOptions: List<RdsdbInstanceRecommendationOption>? = builder.instanceRecommendationOptions

    /**
     * The time stamp of the most recent refresh of the DB instance recommendation.
     */
    public val lastRefreshTimestamp: Instant? = builder.lastRefreshTimestamp

    /**
     * The number of days of metrics that Compute Optimizer analyzed to create the DB instance recommendation.
     */
    public val lookbackPeriodInDays: Double = builder.lookbackPeriodInDays

    /**
     * The promotion tier of the Amazon RDS reader DB instance in an Aurora DB cluster. A promotion tier determines the order in which an Aurora Replica is promoted to primary DB instance after a failure. For more information, see [Fault Tolerance for an Aurora DB Cluster](https://docs.aws.amazon.com/AmazonRDS/latest/AuroraUserGuide/Concepts.AuroraHighAvailability.html#Aurora.Managing.FaultTolerance) in the *Amazon Aurora User Guide*.
     */
    public val promotionTier: Int? = builder.promotionTier

    /**
     * The Amazon Resource Name (ARN) of the current DB instance.
     */
    public val resourceArn: String? = builder.resourceArn

    /**
     * The finding of the storage configuration for the DB instance.
     */
    public val storageFinding: RdsStorageFinding? = builder.storageFinding

    /**
     * The reason for the Amazon RDS instance storage finding.
     */
    public val storageFindingReasonCodes: List<RdsStorageFindingReasonCode>? = builder.storageFindingReasonCodes

    /**
     * An array of objects that describe the storage recommendation options for the DB instance.
     */
    public val storageRecommendationOptions: List<RdsdbStorageRecommendationOption>? = builder.storageRecommendationOptions

    /**
     * A list of tags assigned to your Amazon RDS recommendations.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * An array of objects that describe the utilization metrics of a DB instance
     */
    public val utilizationMetrics: List<RdsdbUtilizationMetric>? = builder.utilizationMetrics

    public companion object {
        /**
         * Lets callers write RdsdbRecommendation { ... }. Fields the block leaves unset stay null,
         * except lookbackPeriodInDays, which stays 0.0.
         */
        public operator fun invoke(block: Builder.() -> Unit): RdsdbRecommendation = Builder().apply(block).build()
    }

    /**
     * The output includes every field, accountId, resourceArn and tags among them, with nothing
     * masked. Null fields print as "null", and lists print through their own toString.
     */
    override fun toString(): String = buildString {
        append("RdsdbRecommendation(")
        append("accountId=$accountId,")
        append("currentDbInstanceClass=$currentDbInstanceClass,")
        append("currentInstancePerformanceRisk=$currentInstancePerformanceRisk,")
        append("currentStorageConfiguration=$currentStorageConfiguration,")
        append("currentStorageEstimatedMonthlyVolumeIopsCostVariation=$currentStorageEstimatedMonthlyVolumeIopsCostVariation,")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("effectiveRecommendationPreferences=$effectiveRecommendationPreferences,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("idle=$idle,")
        append("instanceFinding=$instanceFinding,")
        append("instanceFindingReasonCodes=$instanceFindingReasonCodes,")
        append("instanceRecommendationOptions=$instanceRecommendationOptions,")
        append("lastRefreshTimestamp=$lastRefreshTimestamp,")
        append("lookbackPeriodInDays=$lookbackPeriodInDays,")
        append("promotionTier=$promotionTier,")
        append("resourceArn=$resourceArn,")
        append("storageFinding=$storageFinding,")
        append("storageFindingReasonCodes=$storageFindingReasonCodes,")
        append("storageRecommendationOptions=$storageRecommendationOptions,")
        append("tags=$tags,")
        append("utilizationMetrics=$utilizationMetrics")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier. Int overflow wraps
     * silently, which is fine for a hash. Any field added to equals must be added here too, or
     * equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (currentDbInstanceClass?.hashCode() ?: 0)
        result = 31 * result + (currentInstancePerformanceRisk?.hashCode() ?: 0)
        result = 31 * result + (currentStorageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (currentStorageEstimatedMonthlyVolumeIopsCostVariation?.hashCode() ?: 0)
        result = 31 * result + (dbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (effectiveRecommendationPreferences?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (idle?.hashCode() ?: 0)
        result = 31 * result + (instanceFinding?.hashCode() ?: 0)
        result = 31 * result + (instanceFindingReasonCodes?.hashCode() ?: 0)
        result = 31 * result + (instanceRecommendationOptions?.hashCode() ?: 0)
        result = 31 * result + (lastRefreshTimestamp?.hashCode() ?: 0)
        // lookbackPeriodInDays is a non-null Double, so it needs no null fallback. Its boxed hash
        // treats 0.0 and -0.0 as different values, which matches the equals check on it.
        result = 31 * result + (lookbackPeriodInDays.hashCode())
        // An Int's hash is its own value, so the value is used directly. A null tier and a tier of
        // 0 hash the same, but equals still tells them apart.
        result = 31 * result + (promotionTier ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (storageFinding?.hashCode() ?: 0)
        result = 31 * result + (storageFindingReasonCodes?.hashCode() ?: 0)
        result = 31 * result + (storageRecommendationOptions?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (utilizationMetrics?.hashCode() ?: 0)
        return result
    }

    /**
     * Two recommendations are equal only when all 22 fields match, so this must list the same
     * fields as hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This needs the exact same runtime class. A null or any other type returns false before
        // the cast below.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already passed.
        other as RdsdbRecommendation

        if (accountId != other.accountId) return false
        if (currentDbInstanceClass != other.currentDbInstanceClass) return false
        if (currentInstancePerformanceRisk != other.currentInstancePerformanceRisk) return false
        if (currentStorageConfiguration != other.currentStorageConfiguration) return false
        if (currentStorageEstimatedMonthlyVolumeIopsCostVariation != other.currentStorageEstimatedMonthlyVolumeIopsCostVariation) return false
        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (effectiveRecommendationPreferences != other.effectiveRecommendationPreferences) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (idle != other.idle) return false
        if (instanceFinding != other.instanceFinding) return false
        // Lists compare element by element and in order, so the same reason codes in a different
        // order are not equal. A null list and an empty list are also not equal.
        if (instanceFindingReasonCodes != other.instanceFindingReasonCodes) return false
        if (instanceRecommendationOptions != other.instanceRecommendationOptions) return false
        if (lastRefreshTimestamp != other.lastRefreshTimestamp) return false
        // This uses equals() rather than != so the comparison follows the boxed Double rules. NaN
        // then equals NaN and 0.0 differs from -0.0, which keeps it consistent with the hash
        // above.
        if (!(lookbackPeriodInDays.equals(other.lookbackPeriodInDays))) return false
        if (promotionTier != other.promotionTier) return false
        if (resourceArn != other.resourceArn) return false
        if (storageFinding != other.storageFinding) return false
        if (storageFindingReasonCodes != other.storageFindingReasonCodes) return false
        if (storageRecommendationOptions != other.storageRecommendationOptions) return false
        if (tags != other.tags) return false
        if (utilizationMetrics != other.utilizationMetrics) return false

        return true
    }

    /**
     * The new builder starts with this object's values, and the block only overrides what it sets.
     * Lists and nested objects are shared by reference, not duplicated. With the default empty
     * block, the result equals this object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RdsdbRecommendation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Web Services account ID of the DB instance.
         */
        public var accountId: String? = null

        /**
         * The current DB instance class.
         */
        public var currentDbInstanceClass: String? = null

        /**
         * The risk of the current DB instance not meeting the performance needs of its workloads. The higher the risk, the more likely the current DB instance can't meet the performance requirements.
         */
        public var currentInstancePerformanceRisk: RdsCurrentInstancePerformanceRisk? = null

        /**
         * The current storage configuration of the DB instance.
         */
        public var currentStorageConfiguration: DbStorageConfiguration? = null

        /**
         * Summarized information about the difference between the current DB instance monthly costs and the estimated monthly volume IOPS costs.
         */
        public var currentStorageEstimatedMonthlyVolumeIopsCostVariation: RdsEstimatedMonthlyVolumeIopsCostVariation? = null

        /**
         * The identifier of the DB cluster that contains the DB instance.
         */
        public var dbClusterIdentifier: String? = null

        /**
         * The preference settings that Compute Optimizer applied to generate this recommendation.
         */
        public var effectiveRecommendationPreferences: RdsEffectiveRecommendationPreferences? = null

        /**
         * The database engine of the DB instance.
         */
        public var engine: String? = null

        /**
         * The engine version of the DB instance.
         */
        public var engineVersion: String? = null

        /**
         * If true, the DB instance is idle. Otherwise, false.
         */
        public var idle: Idle? = null

        /**
         * The finding of the DB instance.
         */
        public var instanceFinding: RdsInstanceFinding? = null

        /**
         * The reason for the Amazon RDS instance finding.
         */
        public var instanceFindingReasonCodes: List<RdsInstanceFindingReasonCode>? = null

        /**
         * An array of objects that describe DB instance recommendation options.
         */
        public var instanceRecommendationOptions: List<RdsdbInstanceRecommendationOption>? = null

        /**
         * The time stamp of the most recent refresh of the DB instance recommendation.
         */
        public var lastRefreshTimestamp: Instant? = null

        /**
         * The number of days of metrics that Compute Optimizer analyzed to create the DB instance recommendation.
         */
        public var lookbackPeriodInDays: Double = 0.0

        /**
         * The promotion tier of the Amazon RDS reader DB instance in an Aurora DB cluster. A promotion tier determines the order in which an Aurora Replica is promoted to primary DB instance after a failure. For more information, see [Fault Tolerance for an Aurora DB Cluster](https://docs.aws.amazon.com/AmazonRDS/latest/AuroraUserGuide/Concepts.AuroraHighAvailability.html#Aurora.Managing.FaultTolerance) in the *Amazon Aurora User Guide*.
         */
        public var promotionTier: Int? = null

        /**
         * The Amazon Resource Name (ARN) of the current DB instance.
         */
        public var resourceArn: String? = null

        /**
         * The finding of the storage configuration for the DB instance.
         */
        public var storageFinding: RdsStorageFinding? = null

        /**
         * The reason for the Amazon RDS instance storage finding.
         */
        public var storageFindingReasonCodes: List<RdsStorageFindingReasonCode>? = null

        /**
         * An array of objects that describe the storage recommendation options for the DB instance.
         */
        public var storageRecommendationOptions: List<RdsdbStorageRecommendationOption>? = null

        /**
         * A list of tags assigned to your Amazon RDS recommendations.
         */
        public var tags: List<Tag>? = null

        /**
         * An array of objects that describe the utilization metrics of a DB instance
         */
        public var utilizationMetrics: List<RdsdbUtilizationMetric>? = null

        // @PublishedApi lets the public inline copy call this internal constructor from code
        // compiled into other modules. Outside the module, builders are reachable only through
        // invoke and copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RdsdbRecommendation) : this() {
            // These are plain reference assignments, so their order does not matter. Every field
            // must be listed here, or copy would quietly reset the missing one to its default.
            this.accountId = x.accountId
            this.currentDbInstanceClass = x.currentDbInstanceClass
            this.currentInstancePerformanceRisk = x.currentInstancePerformanceRisk
            this.currentStorageConfiguration = x.currentStorageConfiguration
            this.currentStorageEstimatedMonthlyVolumeIopsCostVariation = x.currentStorageEstimatedMonthlyVolumeIopsCostVariation
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.effectiveRecommendationPreferences = x.effectiveRecommendationPreferences
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.idle = x.idle
            this.instanceFinding = x.instanceFinding
            this.instanceFindingReasonCodes = x.instanceFindingReasonCodes
            this.instanceRecommendationOptions = x.instanceRecommendationOptions
            this.lastRefreshTimestamp = x.lastRefreshTimestamp
            // Without this line, copy would reset the lookback period to 0.0 instead of keeping
            // it.
            this.lookbackPeriodInDays = x.lookbackPeriodInDays
            this.promotionTier = x.promotionTier
            this.resourceArn = x.resourceArn
            this.storageFinding = x.storageFinding
            this.storageFindingReasonCodes = x.storageFindingReasonCodes
            this.storageRecommendationOptions = x.storageRecommendationOptions
            this.tags = x.tags
            this.utilizationMetrics = x.utilizationMetrics
        }

        // The new object reads every builder field once, during its construction. Changing the
        // builder afterwards does not affect recommendations already built.
        @PublishedApi
        internal fun build(): RdsdbRecommendation = RdsdbRecommendation(this)

        /**
         * DSL Builder for the [currentStorageConfiguration] property.
         *
         * @param block to configure the inner attribute
         */
        public fun currentStorageConfiguration(block: DbStorageConfiguration.Builder.() -> Unit) {
            // This replaces any earlier currentStorageConfiguration as a whole rather than merging
            // with it. The block starts from an empty DbStorageConfiguration builder.
            this.currentStorageConfiguration = DbStorageConfiguration { block() }
        }

        /**
         * DSL Builder for the [effectiveRecommendationPreferences] property.
         *
         * @param block to configure the inner attribute
         */
        public fun effectiveRecommendationPreferences(block: RdsEffectiveRecommendationPreferences.Builder.() -> Unit) {
            // As above, this replaces the whole preferences object. Settings from an earlier value
            // are not carried over.
            this.effectiveRecommendationPreferences = RdsEffectiveRecommendationPreferences { block() }
        }

        // This returns the same builder unchanged, with no defaults filled in and no fields
        // checked.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
