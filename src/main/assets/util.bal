# util: the views that LS_util looks up
imageview1 ImageView - 10 0 100 50 color=#FFB3E5FC
tabhost1 TabHost - 10 10 100 50
btn_acepta Button - 10 20 100 50 text=Aceptar
btn_salir Button - 10 30 100 50 text=Salir
pn_proceso Panel - 10 40 100 60 color=#FFCFD8DC
