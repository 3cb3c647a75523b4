/*
 * Builds the text and models for depositing checks by mail from string resources: endorsement
 * wording, mailing addresses and the deposit-slip link. The public builders are independent and
 * keep no state between calls; every label, address, region name and URL path is read from
 * resources on each call, so region matching relies on callers passing those same resource
 * strings. Address choice checks configuration.displayAccountSelectors first, then account type,
 * then region, falling back to west. The slip URL is looked up in caller metadata or in a default
 * list built from pdfRootUrl plus resource paths.
 */
package com.fenratia.mobile.mail.domain.modelbuilder

import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.mail.domain.model.RdcCheckType
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressModel
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressesSectionModel
import com.fenratia.mobile.mail.domain.model.RdcPrintDepositSlipSectionModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import javax.inject.Inject

/**
 * pdfRootUrl is joined to each resource URL path in defaultDepositSlipsMetadata with no separator
 * added, so any slash between them must come from one of the two strings.
 */
class RdcMailModelBuilderImpl @Inject constructor(
    private val resources : Resources,
    private val configuration: RemoteCheckDepositConfiguration,
    private val pdfRootUrl: String = "https://brokerage-assets.example"
) : RdcMailModelBuilder {

    // Unknown or null regions fall back to the west addresses.
    private fun buildSacMailingAddressesSectionModel(region: String?): RdcMailingAddressesSectionModel {
        // Region is matched by exact string equality against the localized region names, so a
        // value from another locale or with different case reaches the else branch.
        return when (region) {
            // Only a region equal to the east name reaches here, so region!! unwraps a value
            // already matched and the caller's string is kept as the model's region.
            resources.getString(R.string.rdc_mail_region_east) -> RdcMailingAddressesSectionModel(
                region = region!!,
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_standard_address),
                    address = resources.getString(R.string.rdc_sac_standard_east)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_overnight_address),
                    address = resources.getString(R.string.rdc_sac_overnight_east)
                )
            )
            // International swaps in the international labels for both addresses instead of the
            // standard and overnight labels that east and west share.
            resources.getString(R.string.rdc_mail_region_international) -> RdcMailingAddressesSectionModel(
                region = region!!,
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_international_address),
                    address = resources.getString(R.string.rdc_sac_standard_international)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_international_overnight_address),
                    address = resources.getString(R.string.rdc_sac_overnight_international)
                )
            )
            else -> RdcMailingAddressesSectionModel(
                region = resources.getString(R.string.rdc_mail_region_west),
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_standard_address),
                    address = resources.getString(R.string.rdc_sac_standard_west)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_overnight_address),
                    address = resources.getString(R.string.rdc_sac_overnight_west)
                )
            )
        }
    }

    // Unknown or null regions fall back to the west addresses.
    private fun buildRegionMailingAddressesSectionModel(region: String?): RdcMailingAddressesSectionModel {
        // Matches regions the same way as the Sac builder, but reads the rdc_standard_* and
        // rdc_overnight_* address strings rather than the rdc_sac_* ones.
        return when (region) {
            resources.getString(R.string.rdc_mail_region_east) -> RdcMailingAddressesSectionModel(
                region = region!!,
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_standard_address),
                    address = resources.getString(R.string.rdc_standard_east)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_overnight_address),
                    address = resources.getString(R.string.rdc_overnight_east)
                )
            )

            resources.getString(R.string.rdc_mail_region_international) -> RdcMailingAddressesSectionModel(
                region = region!!,
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_international_address),
                    address = resources.getString(R.string.rdc_standard_international)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_international_overnight_address),
                    address = resources.getString(R.string.rdc_overnight_international)
                )
            )

            else -> RdcMailingAddressesSectionModel(
                region = resources.getString(R.string.rdc_mail_region_west),
                showRegionSelector = true,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_standard_address),
                    address = resources.getString(R.string.rdc_standard_west)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_overnight_address),
                    address = resources.getString(R.string.rdc_overnight_west)
                )
            )
        }
    }

    /**
     * Picks wording in two steps: check type chooses corporate or personal, then account type
     * chooses bank or brokerage. For example, PERSONAL with BANK gives rdc_personal_bank, while
     * PERSONAL with any other account type gives rdc_personal_brokerage. The outer when has no
     * else, so a new RdcCheckType value stops this from compiling until a branch is added.
     */
    override fun buildEndorsementInstructions(checkType: RdcCheckType, accountType: AccountType): String {
        return when (checkType) {
            RdcCheckType.CORPORATE_THIRD_PARTY -> {
                when (accountType) {
                    // Every AccountType other than BANK falls through to the brokerage wording.
                    AccountType.BANK -> resources.getString(R.string.rdc_corporate_bank)
                    else -> resources.getString(R.string.rdc_corporate_brokerage)
                }
            }
            RdcCheckType.PERSONAL -> {
                when (accountType) {
                    AccountType.BANK -> resources.getString(R.string.rdc_personal_bank)
                    else -> resources.getString(R.string.rdc_personal_brokerage)
                }
            }
        }
    }

    /**
     * Three cases: with selectors hidden, the Sac addresses by region, ignoring accountType; with
     * selectors shown and a BANK account, a fixed bank address pair with no region selector;
     * otherwise the region addresses.
     */
    override fun buildMailingAddressesSectionModel(region: String?, accountType: AccountType): RdcMailingAddressesSectionModel {
        return if (!configuration.displayAccountSelectors) {
            buildSacMailingAddressesSectionModel(region)
        } else if (accountType == AccountType.BANK) {
            // The bank addresses do not depend on region; region is only carried through, becoming
            // west when null, and an unrecognised region is kept as given rather than replaced.
            RdcMailingAddressesSectionModel(
                region = region ?: resources.getString(R.string.rdc_mail_region_west),
                showRegionSelector = false,
                standardAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_bank_address),
                    address = resources.getString(R.string.rdc_bank_mail)
                ),
                overnightAddress = RdcMailingAddressModel(
                    label = resources.getString(R.string.rdc_overnight_address),
                    address = resources.getString(R.string.rdc_bank_overnight)
                )
            )
        } else {
            buildRegionMailingAddressesSectionModel(region)
        }
    }

    /**
     * Returns the slip URL together with the full list it was searched in. A null accountType
     * gives a null URL but still returns the metadata. BANK takes the first BANK entry whatever
     * the region; any other type takes the first entry whose location equals the region, so an
     * unrecognised region yields a null URL rather than the west slip.
     */
    override fun buildPrintDepositSlipSectionModel(region: String?, accountType: AccountType?, depositSlipsMetadata: List<DepositSlipMetadata>?): RdcPrintDepositSlipSectionModel {
        // A null region becomes the west name, so with the default list a non-bank account gets
        // the west slip.
        val region = region ?: resources.getString(R.string.rdc_mail_region_west)
        // Only null selects the defaults; an empty list is used as given, and every lookup in it
        // then returns null.
        val metadata = depositSlipsMetadata ?: defaultDepositSlipsMetadata()
        val depositSlipUrl = when (accountType) {
            AccountType.BANK -> metadata.find { it.accountType == AccountType.BANK }?.url
            null -> null
            else -> metadata.find { it.location == region }?.url
        }
        return RdcPrintDepositSlipSectionModel(depositSlipUrl, metadata)
    }

    /**
     * Three brokerage entries keyed by region name and one bank entry with no location set, each
     * URL being pdfRootUrl followed by a resource path; built anew on each call.
     */
    private fun defaultDepositSlipsMetadata(): List<DepositSlipMetadata> {
        return listOf(
            DepositSlipMetadata(
                accountType = AccountType.BROKERAGE,
                location = resources.getString(R.string.rdc_mail_region_west),
                url = "$pdfRootUrl${resources.getString(R.string.rdc_deposit_slip_west_url_path)}"
            ),
            DepositSlipMetadata(
                accountType = AccountType.BROKERAGE,
                location = resources.getString(R.string.rdc_mail_region_east),
                url = "$pdfRootUrl${resources.getString(R.string.rdc_deposit_slip_east_url_path)}"
            ),
            DepositSlipMetadata(
                accountType = AccountType.BROKERAGE,
                location =  resources.getString(R.string.rdc_mail_region_international),
                url = "$pdfRootUrl${resources.getString(R.string.rdc_deposit_slip_international_url_path)}"
            ),
            DepositSlipMetadata(
                accountType = AccountType.BANK,
                url = "$pdfRootUrl${resources.getString(R.string.rdc_deposit_slip_bank_url_path)}"
            )
        )
    }
}
