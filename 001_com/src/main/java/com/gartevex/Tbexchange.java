package com.gartevex;

/** The chat with a tax contact that TaxBusiness, TaxLinkman and ChoseTaxLinkman open: TaxexchangeGroup. */
public class Tbexchange extends TaxexchangeGroup {
}
