package cn.com.lanvedex.bean.Ution;

/** One month of the seller's withdrawal records (bill_ution app_reflect_record): the same shape as the top-up records. */
public class WithdrawaBean extends RecordsBean {
}
