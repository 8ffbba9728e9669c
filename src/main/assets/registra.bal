# registra: the views that LS_registra looks up
pn_about Panel - 10 0 100 60 color=#FFCFD8DC
imageview2 ImageView - 10 10 100 50 color=#FFC8E6C9
btn_salir Button - 10 20 100 50 text=Salir
label1 Label - 10 30 100 50 text=Gest_Movil
